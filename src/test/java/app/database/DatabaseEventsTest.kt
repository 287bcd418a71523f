package app.database

import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import io.invertase.firebase.database.NativeRNFBTurboDatabaseQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Plays the RNFB database module (which registers the listeners) and the database SDK (which fires them). */
@RunWith(RobolectricTestRunner::class)
class DatabaseEventsTest {
    private val snapshot = DataSnapshot("users", mapOf("u1" to "Ann", "u2" to "Bo"))

    @Test
    fun listenersForwardTheirEventsAndRemoveThemselvesOnCancel() {
        val module = NativeRNFBTurboDatabaseQuery(null)
        val registry = ListenerRegistry(Query())
        val modifiers: ReadableMap = JavaOnlyMap()
        val added = ChildEventListener(module, "child_added", "users", modifiers, registry, "k1")
        val value = ValueListenerRegistration(module, "users", modifiers, registry, "k2")
        registry.addListener("k1", added)
        registry.addListener("k2", value)

        added.onChildAdded(DataSnapshot("u2", "Bo"), "u1")
        added.onChildChanged(DataSnapshot("u2", "Bob"), "u1")
        value.onDataChange(snapshot)
        assertEquals(listOf("child_added", "value"), module.events.map { it.second["eventType"] })
        assertEquals("u1", module.events[0].second["previousChildName"])

        value.onCancelled(DatabaseError(-3, "Permission denied"))
        assertFalse(registry.hasListener("k2"))
        assertEquals(listOf<Any>(added), registry.query.listeners)
        assertEquals("cancelled", module.events.last().second["eventType"])
        added.onCancelled(DatabaseError(-3, "Permission denied"))
        assertTrue(registry.query.listeners.isEmpty())
    }

    @Test
    fun snapshotsConvertForJs() {
        val plain = DatabaseCallable(snapshot, 0).call() as ReadableMap
        assertEquals("users", plain.getString("key"))
        assertTrue(plain.getBoolean("exists"))
        assertEquals(2, (plain.toHashMap()["childKeys"] as com.facebook.react.bridge.ReadableArray).size())
        val child = DatabaseQueryCallable(snapshot, "u0", 1).call() as ReadableMap
        assertEquals("u0", child.getString("previousChildName"))
        assertEquals(null, (DatabaseCallable(snapshot, 1).call() as ReadableMap).getString("previousChildName"))

        val body = JavaOnlyMap.of("a", 1)
        val payload = DatabaseSyncEvent(body).payload
        assertEquals(JavaOnlyMap.of("body", body, "eventName", "database_sync_event"), payload)

        val registry = ListenerRegistry(Query())
        assertTrue(IdentityPredicate(registry, 0).test(registry))
        assertFalse(IdentityPredicate(registry, 0).test(ListenerRegistry(Query())))
        assertTrue(IdentityPredicate({ x: Any? -> x == "k" }, 4).test("k"))
    }

    @Test
    fun mapAndListValuesReachJsAsBridgeTypes() {
        val stats = DataSnapshot("stats", mapOf("score" to 12, "tags" to listOf("a", mapOf("b" to 2))))
        val value = (DatabaseCallable(stats, 0).call() as ReadableMap).getMap("value")!!
        assertEquals(12, value.getInt("score"))
        assertEquals(ReadableType.Array, value.getType("tags"))
        val tags = value.toHashMap()["tags"] as ReadableArray
        assertEquals("a", tags.toArrayList()[0])
        assertEquals(2, (tags.toArrayList()[1] as ReadableMap).getInt("b"))
    }
}
