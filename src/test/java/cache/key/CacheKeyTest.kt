/*
 * Checks the cache key helpers without starting the app. A SimpleCacheKey matches a URI whose
 * string is contained in its own. A MultiCacheKey matches when any child does and takes its
 * uriString from the first child. Two MultiCacheKeys are equal only with the same children in the
 * same order.
 */
package cache.key

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // plain helpers: no app start needed
class CacheKeyTest {
    @Test fun keysMatchBySubstringAndMultiKeysByAnyChild() {
        val a = SimpleCacheKey("https://x/a.png?w=1")
        val b = SimpleCacheKey("https://x/b.png")
        // The bare a.png URI is a substring of the key, but the ?w=10 URI is longer than the key
        // and cannot be.
        assertTrue(a.matches(Uri.parse("https://x/a.png")))
        assertFalse(a.matches(Uri.parse("https://x/a.png?w=10")))
        val multi = MultiCacheKey(arrayListOf(a, b))
        assertTrue(multi.matches(Uri.parse("https://x/b.png")))
        assertFalse(multi.matches(Uri.parse("https://y/")))
        assertEquals("https://x/a.png?w=1", multi.uriString)
        assertEquals(MultiCacheKey(arrayListOf(a, b)), multi)
        assertNotEquals(MultiCacheKey(arrayListOf(b, a)), multi)
    }
}
