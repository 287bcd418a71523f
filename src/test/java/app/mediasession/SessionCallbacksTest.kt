/*
 * Checks small callback adapters one at a time, then the roles SwitchCallback takes by its
 * constructor argument. Those roles range from reading delivery contexts out of SQLite to
 * converting task failures, handing out executors and forwarding listener events. Results arrive
 * through a SessionParts controller or a RecordingPlayer, whose recorded calls are what the
 * assertions read.
 */
package app.mediasession

import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.ExecutorsRegistrar
import encoding.PriorityMapping
import errors.ErrorCode
import errors.ServiceException
import executors.SharedExecutor
import futures.FutureUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.Registration
import remote.CheckedStatusError
import remote.Status
import transport.DeliveryContext
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SessionCallbacksTest {
    @Test
    fun futuresAndWrappersHandResultsOn() {
        val parts = SessionParts()
        val items = object : ItemsCallback {}
        // ItemsCallback keeps all its defaults, and the transform's future still completes with
        // result code 0.
        val future = FutureTransform(parts.session, parts.controller, items, 1).apply(listOf("a"))
        assertEquals(0, (future.get() as Operand).resultCode)

        // The wrapped lambda's code 3 is delivered to the controller with the sequence passed to
        // run, 9.
        ResultWrapper({ _, _, _ -> FutureUtils.immediate(Operand(3)) }, 1).run(parts.session, parts.controller, 9)
        assertEquals(listOf(9 to 3), parts.results)

        // The two arguments reach the player as one volume change, volume 7 with muted true.
        FlagConsumer(true, 7).accept(parts.player)
        assertEquals(listOf("volume 7 true"), parts.player.events)
        assertTrue(ImmediateFutureCallable().run().isDone)
        assertNull(ImmediateFutureCallable().run().get())
    }

    @Test
    fun switchCallbackRoles() {
        // Delivery contexts: only those with events, once each; extras are Base64.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'fl', 2, 'AQI='), (3, 'idle', 1, NULL)")
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (2)")
        @Suppress("UNCHECKED_CAST")
        val contexts = (SwitchCallback(0).apply(db) as List<DeliveryContext>).sortedBy { it.backendName }
        assertEquals(listOf("cct", "fl"), contexts.map { it.backendName })
        assertEquals(listOf(PriorityMapping.DEFAULT, PriorityMapping.HIGHEST), contexts.map { it.priority })
        assertNull(contexts[0].extras)
        assertArrayEquals(byteArrayOf(1, 2), contexts[1].extras)

        // Task failures become service exceptions; converted status errors are thrown as they are.
        val cause = IOException("boom")
        val failed = assertThrows(ServiceException::class.java) { SwitchCallback(0).then(Tasks.forException<Any>(cause)) }
        assertEquals("boom", failed.message)
        assertEquals(ErrorCode.UNKNOWN, failed.code)
        assertSame(cause, failed.cause)
        val status = assertThrows(ServiceException::class.java) { SwitchCallback(0).then(Tasks.forException<Any>(CheckedStatusError(Status(ErrorCode.UNKNOWN, "denied")))) }
        assertEquals("denied", status.message)
        assertNull(status.cause)

        // Component factories.
        assertSame(ExecutorsRegistrar.a.get(), SwitchCallback(17).create(object : components.Container {}))
        assertSame(SharedExecutor.INSTANCE, SwitchCallback(20).create(object : components.Container {}))

        // Listener events.
        val player = RecordingPlayer()
        // Kinds 0, 1, 3 and 5 call onStopped, onStarted, onReset and onReleased in that order, and
        // kind 2 invokes the Registration once.
        for (kind in listOf(0, 1, 3, 5)) SwitchCallback(kind).accept(player)
        assertEquals(listOf("stopped", "started", "reset", "released"), player.events)
        var told = 0
        SwitchCallback(2).accept(Registration { told++ })
        assertEquals(1, told)
    }
}
