package net.ixredor

import network2.MetricsTracker
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.Date
import java.util.UUID

class ObservableSourceTest {
    @Test
    fun progressOfABodyReadInTwoPartsAndTheEndReportedOnce() {
        val events = mutableListOf<Triple<Long, Long, Boolean>>()
        val tracker = MetricsTracker(ByteArray(100).toResponseBody()) { read, total, done -> events.add(Triple(read, total, done)) }
        val source = ObservableSource(tracker.body.source(), tracker)
        val sink = Buffer()
        assertEquals(listOf(60L, 40L, -1L), listOf(source.read(sink, 60), source.read(sink, 40), source.read(sink, 10)))
        assertEquals(listOf(Triple(60L, 100L, false), Triple(100L, 100L, false), Triple(100L, 100L, true)), events)

        var ended = 0
        val body = ObservableResponseBody("x".repeat(100).toResponseBody()) { ended++ }
        assertEquals(100, body.source().readByteArray().size)
        body.close()
        assertEquals(1, ended)
    }

    @Test
    fun recordsCompareByValue() {
        val timings = Timings(Date(1), null, null, null, null, null, null, null, null, null, Date(2), 1.0)
        val id = UUID.randomUUID()
        fun request(status: Int?) = NetworkRequest(id, "https://a", "GET", status, "h2", 1, 2, timings, null, listOf(Redirect("http://a", "https://a", 301)))
        assertEquals(request(200), request(200))
        assertNotEquals(request(200), request(404))
    }
}
