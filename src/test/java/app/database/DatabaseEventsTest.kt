/*
 * Checks that database listeners turn SDK callbacks into events on the RNFB module and that
 * cancelling unregisters them. A ChildEventListener and a ValueListenerRegistration share one
 * ListenerRegistry under the keys "k1" and "k2". Each callback appends a (name, map) pair to
 * module.events, which the test reads by index. The second test covers snapshot conversion through
 * DatabaseCallable, the sync event payload and IdentityPredicate.
 */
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
    @Test
    fun listenersForwardTheirEventsAndRemoveThemselvesOnCancel() {
        val module = NativeRNFBTurboDatabaseQuery(null)
        val registry = ListenerRegistry(Query())
        val modifiers: ReadableMap = JavaOnlyMap()
        val added = ChildEventListener(module, "child_added", "users", modifiers, registry, "k1")
        val value = ValueListenerRegistration(module, "users", modifiers, registry, "k2")
        registry.addListener("k1", added)
        registry.addListener("k2", value)

        // The child listener was built for "child_added", so only onChildAdded emits, and the
        // onChildChanged call below adds no event.
        added.onChildAdded(DataSnapshot("u2", "Bo"), "u1")
        added.onChildChanged(DataSnapshot("u2", "Bob"), "u1")
        // A nested map and list in the value exercise the recursive conversion into ReadableMap
        // and ReadableArray.
        value.onDataChange(DataSnapshot("stats", mapOf("score" to 12, "tags" to listOf("a", mapOf("b" to 2)))))
        assertEquals(listOf("child_added", "value"), module.events.map { it.second["eventType"] })
        // Event 0 is the child event, and its data carries the previous sibling key and a snapshot
        // map.
        val child = module.events[0].second["data"] as ReadableMap
        assertEquals("u1", child.getString("previousChildName"))
        assertEquals("Bo", child.getMap("snapshot")!!.getString("value"))
        val stats = (module.events[1].second["data"] as ReadableMap).getMap("value")!!
        assertEquals(12, stats.getInt("score"))
        assertEquals(ReadableType.Array, stats.getType("tags"))
        val tags = stats.toHashMap()["tags"] as ReadableArray
        // Index 1 of tags is the inner map {b=2}, which arrives converted to a ReadableMap.
        assertEquals(2, (tags.toArrayList()[1] as ReadableMap).getInt("b"))

        // Cancelling removes the value listener by its key from both the registry and the query,
        // and emits a "cancelled" event.
        value.onCancelled(DatabaseError(-3, "Permission denied"))
        assertFalse(registry.hasListener("k2"))
        // Only the child listener is left on the query after the value listener cancels itself.
        assertEquals(listOf<Any>(added), registry.query.listeners)
        assertEquals("cancelled", module.events.last().second["eventType"])
        added.onCancelled(DatabaseError(-3, "Permission denied"))
        assertTrue(registry.query.listeners.isEmpty())
    }

    @Test
    fun snapshotsConvertForJs() {
        val snapshot = DataSnapshot("users", mapOf("u1" to "Ann", "u2" to "Bo"))
        // The call result is a ReadableMap, and its previousChildName reads null for this
        // snapshot.
        assertEquals(null, (DatabaseCallable(snapshot, 1).call() as ReadableMap).getString("previousChildName"))

        val body = JavaOnlyMap.of("a", 1)
        val payload = DatabaseSyncEvent(body).payload
        // The payload wraps the body under "body" beside the fixed eventName
        // "database_sync_event".
        assertEquals(JavaOnlyMap.of("body", body, "eventName", "database_sync_event"), payload)

        val registry = ListenerRegistry(Query())
        // The same registry passes and a separate registry built the same way fails, so the
        // comparison is by identity; with kind 4 and a function, the function's result is expected
        // instead.
        assertTrue(IdentityPredicate(registry, 0).test(registry))
        assertFalse(IdentityPredicate(registry, 0).test(ListenerRegistry(Query())))
        assertTrue(IdentityPredicate({ x: Any? -> x == "k" }, 4).test("k"))
    }
}
