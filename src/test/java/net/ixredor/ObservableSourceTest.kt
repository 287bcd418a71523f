/*
 * Checks that ObservableResponseBody passes its full content through and calls its end callback
 * once, and that NetworkRequest and its nested records compare by field values.
 */
package net.ixredor

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.Date
import java.util.UUID

class ObservableSourceTest {
    @Test
    fun responseBodyReportsItsEndOnce() {
        var ended = 0
        val body = ObservableResponseBody("x".repeat(100).toResponseBody()) { ended++ }
        assertEquals(100, body.source().readByteArray().size)
        body.close()
        // Reading to the end and then closing still gives a single callback.
        assertEquals(1, ended)
    }

    @Test
    fun recordsCompareByValue() {
        val timings = Timings(Date(1), null, null, null, null, null, null, null, null, null, Date(2), 1.0)
        val id = UUID.randomUUID()
        fun request(status: Int?) = NetworkRequest(id, "https://a", "GET", status, "h2", 1, 2, timings, null, listOf(Redirect("http://a", "https://a", 301)))
        assertEquals(request(200), request(200))
        // Same id and fields but a different status make the two records unequal.
        assertNotEquals(request(200), request(404))
    }
}
