/*
 * Covers how the registry builds and caches Firestore instances per app and database. Settings
 * stored in shared preferences under the joined key are validated, applied and then deleted. A
 * live cached instance is returned as it is, while a cleared weak reference leads to a new lookup.
 * Collection-group queries are checked for the slash rule and for the query shape they build.
 */
package firestore

import android.content.Context
import client.FirestoreQuery
import com.cybedor.app.AppStartRunner
import core.CoreQuery
import model.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference

/** Plays the RNFB Firestore module: the Firebase app exists from start-up, RNFB's context comes from its init provider, and JS calls reach the registry. */
@RunWith(AppStartRunner::class)
class FirestoreRegistryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("react-native-firebase", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // The instance cache is static, so each test clears it to keep instances from carrying
        // over between tests.
        FirestoreRegistry.instances.clear()
    }

    @Test
    fun storedSettingsAreCheckedAppliedRemovedAndTheInstanceCached() {
        // The key joins the app name and the database name with a colon, and each stored setting's
        // name ends with this key.
        val key = FirestoreRegistry.joinKey("[DEFAULT]", "(default)")
        assertEquals("[DEFAULT]:(default)", key)
        // 524288 is half the 1048576-byte minimum, so the build fails and the stored value is
        // kept.
        prefs.edit().putInt("firebase_firestore_cache_size_$key", 524288).commit()
        val tooSmall = assertThrows(IllegalArgumentException::class.java) { FirestoreRegistry.getFirestore("[DEFAULT]", "(default)") }
        assertEquals("Cache size must be set to at least 1048576 bytes", tooSmall.message)
        assertTrue(prefs.contains("firebase_firestore_cache_size_$key"))

        // 2097152 passes the minimum. After the settings are applied, both stored entries are
        // removed and the cache returns the same instance.
        prefs.edit().putInt("firebase_firestore_cache_size_$key", 2097152).putString("firebase_firestore_host_$key", "example.test").commit()
        val firestore = FirestoreRegistry.getFirestore("[DEFAULT]", "(default)")
        assertEquals(2097152L, firestore.k.cacheSizeBytes)
        assertEquals("example.test", firestore.k.host)
        assertFalse(prefs.contains("firebase_firestore_cache_size_$key"))
        assertFalse(prefs.contains("firebase_firestore_host_$key"))
        assertSame(firestore, FirestoreRegistry.getFirestore("[DEFAULT]", "(default)"))

        // Once started, different settings are refused.
        firestore.l.x()
        // Clearing the cache makes the next call apply stored settings again, and a changed host
        // for the already started instance is refused.
        FirestoreRegistry.instances.clear()
        prefs.edit().putString("firebase_firestore_host_$key", "other.test").commit()
        assertThrows(IllegalStateException::class.java) { FirestoreRegistry.getFirestore("[DEFAULT]", "(default)") }
    }

    @Test
    fun aClearedCachedReferenceGivesTheInstanceAgain() {
        // A reference whose target is null counts as a cache miss rather than a cached value.
        FirestoreRegistry.instances[FirestoreRegistry.joinKey("[DEFAULT]", "cleared")] = WeakReference<Any>(null)
        assertNotNull(FirestoreRegistry.getFirestore("[DEFAULT]", "cleared"))
    }

    @Test
    fun collectionGroupQueriesRejectSlashes() {
        val firestore = FirestoreRegistry.getFirestore("[DEFAULT]", "groups")
        val error = assertThrows(IllegalArgumentException::class.java) {
            FirestoreRegistry.collectionGroupQuery(firestore, "users/x", "collectionGroup")
        }
        assertEquals("Invalid collectionId 'users/x'. Collection IDs must not contain '/'.", error.message)
        val group: FirestoreQuery = FirestoreRegistry.collectionGroupQuery(firestore, "users", "collectionGroup")
        // A group query has an empty path and the collection id as its group. A plain collection
        // query puts the id in its path and has no group.
        assertEquals(CoreQuery(Path.EMPTY, "users"), group.query)
        assertEquals(CoreQuery(Path(listOf("users")), null), FirestoreRegistry.collectionGroupQuery(firestore, "users", "collection").query)
    }
}
