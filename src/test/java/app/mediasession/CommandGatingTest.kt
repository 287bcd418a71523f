/*
 * Drives CommandRunnable, CommandPostRunnable and CustomCommandRunnable against a SessionParts
 * session. It checks which requests reach their task and which result codes the controller gets
 * back. Each task records its sequence number, so ran lists the requests that got through, in
 * order. parts.results holds the (sequence, code) pairs the controller callback reported.
 */
package app.mediasession

import android.os.Bundle
import futures.FutureUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The test plays Media3's MediaSessionStub: it posts the runnables as a controller's calls arrive. */
@RunWith(RobolectricTestRunner::class)
class CommandGatingTest {
    private val ran = ArrayList<Int>()
    /**
     * Each task records the sequence it was called with and answers with result code 0.
     */
    private fun task() = ControllerTask { _, _, sequence -> ran += sequence; FutureUtils.immediate(Operand(0)) }

    @Test
    fun requestsRunOnlyForConnectedControllersWithThePermission() {
        val parts = SessionParts()
        val allowed = ClientWrapper("like", 0, Bundle.EMPTY)
        // Before connect the controller is unknown, so the request is dropped without even a
        // result.
        CommandRunnable(parts.stub, parts.controller, allowed, parts.session, 1, 0, task()).run()
        assertEquals(emptyList<Pair<Int, Int>>(), parts.results)

        parts.connect(listOf(allowed), listOf(1, 27))
        CommandRunnable(parts.stub, parts.controller, ClientWrapper("share", 0, Bundle.EMPTY), parts.session, 2, 0, task()).run()
        // With no session command, the last number decides the outcome. 40010 is answered with -4
        // like share and player command 2, while 0 further down lets the task run.
        CommandRunnable(parts.stub, parts.controller, null, parts.session, 3, 40010, task()).run()
        CommandPostRunnable(parts.stub, parts.controller, 2, parts.session, 4, task()).run()
        assertEquals(listOf(2 to -4, 3 to -4, 4 to -4), parts.results)
        assertEquals(emptyList<Int>(), ran)

        CommandRunnable(parts.stub, parts.controller, allowed, parts.session, 5, 0, task()).run()
        CommandRunnable(parts.stub, parts.controller, null, parts.session, 6, 0, task()).run()
        CommandPostRunnable(parts.stub, parts.controller, 1, parts.session, 7, task()).run()
        assertEquals(listOf(5, 6), ran)
        // Command 27 runs at once; other player commands wait for the queue to be flushed.
        CommandPostRunnable(parts.stub, parts.controller, 27, parts.session, 8, task()).run()
        assertEquals(listOf(5, 6, 8), ran)
        parts.stub.controllers.flushQueue(parts.controller)
        assertEquals(listOf(5, 6, 8, 7), ran)
    }

    @Test
    fun predefinedCustomCommandsAreConvertedCheckedAndRun() {
        val parts = SessionParts()
        parts.connect(emptyList(), listOf(1))
        fun custom(sequence: Int, extras: Bundle) =
            CustomCommandRunnable(parts.stub, parts.controller, ClientWrapper("custom", 0, extras), parts.session, sequence, parts.callback).run()

        custom(1, extras())
        // Empty extras give -3, and a player command marked not enabled gives -6; neither plays
        // nor pauses.
        custom(2, extras("playerCommand" to 1, "enabled" to false))
        assertEquals(listOf(1 to -3, 2 to -6), parts.results)

        // Play/pause without a parameter plays when the player is not playing; false pauses.
        custom(3, extras("playerCommand" to 1))
        custom(4, extras("playerCommand" to 1, "parameter" to false))
        assertEquals(listOf("play", "pause"), parts.player.events)
        assertEquals(listOf(1 to -3, 2 to -6, 3 to 0, 4 to 0), parts.results)
    }
}
