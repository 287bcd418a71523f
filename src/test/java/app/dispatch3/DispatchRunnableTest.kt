/*
 * Checks DispatchRunnable, which runs a step chosen by its int kind (or by the type of its second
 * argument) on the given object. The websocket cases use a local ServerSocket on a background
 * thread that plays the server side of the handshake. That thread stores the bytes it reads in the
 * volatile received field, which the test reads after joining it. Other cases cover the analytics
 * background and upload steps, auto-scrolling, wake-lock and billing timeouts, and resending hover
 * events.
 */
package app.dispatch3

import android.content.ContentValues
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ListView
import app.core.EngagementTracker
import billing.BillingClientWrapper
import billing.BillingConnection
import billing.BillingResults
import config.ViewConfig
import connection.Filter
import java.net.ServerSocket
import java.net.URI
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import layout.LayoutView
import measurement.ActivityLifecycle
import measurement.BackgroundEvent
import measurement.Flags
import measurement.MeasurementService
import measurement.MeasurementStore
import measurement.ServiceCallTask
import measurement.UploadController
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scroll.AutoScroller
import scroll.RampScroller
import wakelock.WakeLockHolder
import websocket.WebSocketClient
import widget.Operand

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchRunnableTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /** A local server that answers the upgrade request with [response], reads [frameBytes] bytes, waits for [beforeClose] and hangs up. */
    private fun serve(response: String, frameBytes: Int, beforeClose: () -> Unit = {}): Pair<ServerSocket, Thread> {
        // Port 0 picks a free port, which is read back through localPort.
        val server = ServerSocket(0)
        val thread = Thread {
            server.accept().use { socket ->
                val input = socket.getInputStream()
                val request = StringBuilder()
                // Reads byte by byte up to the blank line that ends the HTTP request headers.
                while (!request.endsWith("\r\n\r\n")) request.append(input.read().toChar())
                socket.getOutputStream().apply { write(response.toByteArray()); flush() }
                // Loops because a single read may return fewer bytes than asked for, and a
                // frameBytes of 0 skips reading.
                received = ByteArray(frameBytes).also { var n = 0; while (n < frameBytes) n += input.read(it, n, frameBytes - n) }
                beforeClose()
            }
        }.apply { start() }
        return server to thread
    }

    @Volatile private var received: ByteArray? = null

    /** Plays the websocket client's connect thread: kind 1 handshakes, starts the writer (kind 2) and reads. */
    @Test
    fun websocketHandshakeOpensAndTheWriterSendsQueuedFrames() {
        var writer: Thread? = null
        // Hangs up only once the writer waits for the next frame, so closing does not interrupt a write.
        val (server, serverThread) = serve("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n\r\n", 3) {
            while (writer!!.state != Thread.State.WAITING) Thread.sleep(5)
        }
        val executor = Executors.newSingleThreadScheduledExecutor()
        val handler = ViewConfig(Filter(executor))
        val client = WebSocketClient(URI("ws://127.0.0.1:${server.localPort}/.ws"), handler)
        writer = client.writer.thread
        // The frame is queued before connecting, so the writer can send it only after the
        // handshake opens.
        client.writer.send(ByteBuffer.wrap(byteArrayOf(1, 2, 3)))

        // Runs synchronously, so the asserts below see the finished connection.
        DispatchRunnable(client, 1).run()
        serverThread.join(5000)
        executor.shutdown()
        // Waits for the handler's queued callbacks before errors and opened are checked.
        executor.awaitTermination(5, TimeUnit.SECONDS)
        server.close()

        assertEquals(emptyList<Any>(), handler.errors)
        assertTrue(handler.opened)
        assertArrayEquals(byteArrayOf(1, 2, 3), received)
        // The client ends in state 5 once the server hangs up.
        assertEquals(5, client.state)
    }

    @Test
    fun websocketHandshakeFailsOnALongHeaderLineOrAnotherStatus() {
        for ((response, message) in listOf(
            "HTTP/1.1 101 Switching Protocols\r\nX: " + "a".repeat(1000) + "\r\n\r\n" to "Unexpected long line in handshake",
            "HTTP/1.1 200 OK\r\n\r\n" to "connection failed: unknown status code 200",
        )) {
            val (server, serverThread) = serve(response, 0)
            val handler = ViewConfig(Filter(Executors.newSingleThreadScheduledExecutor()))
            DispatchRunnable(WebSocketClient(URI("ws://127.0.0.1:${server.localPort}/"), handler), 1).run()
            serverThread.join(5000)
            server.close()
            assertFalse(handler.opened)
            // Each failure reaches the handler as exactly one error.
            assertTrue(handler.errors.single().message!!.startsWith(message))
        }
    }

    private fun service() = MeasurementService().apply { context = app }

    @Test
    fun analyticsBackgroundStepSendsATransactionAndSchedulesTheBatchUpload() {
        val service = service()
        service.config.engagementTrackingDisabled = true
        service.config.overrides[Flags.SGTM_BATCH_UPLOAD] = true
        // The app's own package is listed among others, separated by a comma and a space.
        service.config.packageList = "x.y, " + app.packageName
        val lifecycle = ActivityLifecycle(service, EngagementTracker())

        // Kind 17 marks the app backgrounded, queues one service call and schedules one batch
        // upload with 1000.
        DispatchRunnable(BackgroundEvent(BackgroundEvent.Callbacks(lifecycle), 10L, 20L), 17).run()

        assertTrue(service.prefs.backgrounded.get())
        assertTrue(lifecycle.inBackground)
        assertTrue(service.client.queued.single() is ServiceCallTask)
        assertEquals(listOf(1000L), service.uploadScheduler!!.scheduled)

        // With a remote client and this gmsVersion, the same step queues nothing and schedules
        // nothing.
        val remote = service().apply { config.engagementTrackingDisabled = true; client.remote = true; utils!!.gmsVersion = 242599 }
        DispatchRunnable(BackgroundEvent(BackgroundEvent.Callbacks(ActivityLifecycle(remote, EngagementTracker())), 10L, 20L), 17).run()
        assertEquals(emptyList<Any>(), remote.client.queued)
        assertEquals(emptyList<Long>(), remote.uploadScheduler!!.scheduled)
    }

    @Test
    fun analyticsUploadStepInitializesDropsStaleTriggerUrisAndUploads() {
        val controller = UploadController(service())
        val db = MeasurementStore(controller).database()
        val now = System.currentTimeMillis()
        // 90,000,000 ms is 25 hours, so the three rows lie 25 hours in the past, now and 25 hours
        // ahead, and only one of them survives the step.
        for (stamp in listOf(now - 90_000_000L, now, now + 90_000_000L)) {
            db.insert("trigger_uris", null, ContentValues().apply { put("timestamp_millis", stamp) })
        }

        // The Marker argument selects the upload step, which initializes the controller before it
        // prunes and uploads.
        DispatchRunnable(controller, markers.Marker()).run()

        assertTrue(controller.initialized.get())
        assertEquals(controller.componentsExpected, controller.componentsInitialized)
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(controller.store!!.database(), "trigger_uris"))
        assertTrue(controller.uploadState!!.firstOpenTime.get() >= now)
        assertEquals(1, controller.uploads)
    }

    @Test
    fun autoScrollStepScrollsByTheRampedVelocityAndReposts() {
        val scrolled = ArrayList<Int>()
        val list = object : ListView(app) { override fun scrollListBy(y: Int) { scrolled.add(y) } }
        // Moves the clock forward 10 seconds so that times such as now - 1000 stay positive.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10))
        val now = SystemClock.uptimeMillis()
        // The last step was 16 ms ago and the velocity is 2, so the expected scroll is 16 × 2 =
        // 32.
        val ramp = RampScroller(500, 500).apply { startTime = now - 1000; lastDeltaTime = now - 16; velocityY = 2f }
        val scroller = AutoScroller(Operand(app), list, ramp).apply { animating = true }

        DispatchRunnable(scroller, 11).run()
        assertEquals(listOf(32), scrolled)
        assertTrue(scroller.animating)

        // With stopValue 0.5 and the stop 500 ms in the past, the next step scrolls by 0.
        ramp.stopValue = 0.5f; ramp.stopTime = now - 500; ramp.lastDeltaTime = now - 16
        DispatchRunnable(scroller, 11).run()
        assertEquals(listOf(32, 0), scrolled)
    }

    @Test
    fun wakeLockAndBillingTimeoutsAndHoverResend() {
        // Even with a hold count of 3, the timeout releases the lock fully and counts one timeout.
        val lock = WakeLockHolder("t").apply { count = 3 }
        DispatchRunnable(lock, 24).run()
        assertEquals(1, lock.timeouts)
        assertFalse(lock.isHeld())

        val connection = BillingConnection(BillingClientWrapper().apply { state = 2 })
        // Kind 25 on a client in state 2 resets it to 0, logs 24 with SERVICE_TIMEOUT and delivers
        // that result.
        DispatchRunnable(connection, 25).run()
        assertEquals(0, connection.client.state)
        assertEquals(listOf(24 to BillingResults.SERVICE_TIMEOUT), connection.client.loggedResults)
        assertEquals(BillingResults.SERVICE_TIMEOUT, connection.delivered)

        val view = LayoutView(app)
        // Kind 12 resends the last event as a move: hover enter comes back as HOVER_MOVE and down
        // as MOVE, while up and hover exit send nothing.
        for (action in listOf(MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_HOVER_EXIT)) {
            view.lastMotionEvent = MotionEvent.obtain(0, 0, action, 0f, 0f, 0)
            DispatchRunnable(view, 12).run()
        }
        assertEquals(listOf(MotionEvent.ACTION_HOVER_MOVE, MotionEvent.ACTION_MOVE), view.simulated)
    }
}
