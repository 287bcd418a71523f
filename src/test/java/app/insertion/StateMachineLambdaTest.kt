/*
 * Drives StateMachineLambda through its numbered states; the last constructor argument picks which
 * body runs on invoke. Each test passes the captured values that state needs, then checks the
 * objects or callbacks it changed. invoke is called directly with a continuation that does
 * nothing.
 */
package app.insertion

import android.graphics.Bitmap
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import expo.modules.ui.DatePickerResult
import expo.modules.ui.state.ObservableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StateMachineLambdaTest {
    /**
     * Ignores its result, so invoke can run outside any coroutine.
     */
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test fun state0AddsTheReceiverToTheStoredSetAndStoresItsProvider() {
        val prefs = s2.b_2().apply { f(G2.U_2.g, setOf("b")) }
        val out = StateMachineLambda("a", "P", null, 0).invoke(prefs, done) as s2.b_2
        // The stored {"b"} gains "a" after it, and "P" is stored under the key "provider:a".
        assertEquals(setOf("b", "a"), out.c(G2.U_2.g))
        assertEquals("P", out.c(s2.d_2("provider:a")))
        // With no stored set the empty set is the start.
        assertEquals(setOf("a"), (StateMachineLambda("a", "P", null, 0).invoke(s2.b_2(), done) as s2.b_2).c(G2.U_2.g))
    }

    @Test fun state1CombinesTheDateWithThePickedTimeStrictly() {
        val zone = TimeZone.getDefault()
        // UTC makes date 0L fall at midnight, so the result is just the time of day: (14 * 60 +
        // 30) * 60,000 = 52,200,000 ms. The default zone is restored at the end.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        var picked: DatePickerResult? = null
        val onPicked: (DatePickerResult) -> Unit = { picked = it }
        StateMachineLambda(0L, l0.a8_2(14, 30), onPicked, null, 1).invoke(null, done)
        assertEquals(DatePickerResult(52_200_000L), picked)
        // Non-lenient: hour 24 is rejected instead of rolling into the next day.
        assertTrue(runCatching { StateMachineLambda(0L, l0.a8_2(24, 0), onPicked, null, 1).invoke(null, done) }.isFailure)
        TimeZone.setDefault(zone)
    }

    @Test fun state2DropsARangeThePickerRejects() {
        val state = l0.V1_2(1L, 2L)
        // A start of 5 after an end of 3 leaves the stored 1..2 range as it was.
        StateMachineLambda(state, 5L, 3L, null, 2).invoke(null, done)
        assertEquals(1L to 2L, state.d() to state.c())
    }

    @Test fun state3PutsTheCaretAfterTheText() {
        val text = ObservableState()
        val selection = ObservableState()
        StateMachineLambda(text, selection, null, 3).invoke("abc", done)
        assertEquals("abc", text.value)
        // The caret collapses to the text length, so start and end are both 3 for "abc".
        assertEquals(mapOf("start" to 3, "end" to 3), selection.value)
    }

    @Test fun state5RecyclesTheCropOnlyWhenNoViewTookIt() {
        val scope = object : Jl.B_2, CoroutineScope by CoroutineScope(Job()) {}
        val bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // With the weak reference empty, no view takes the bitmap and the state recycles it.
        StateMachineLambda(W5.b_2(WeakReference(null)), W5.a_2(bmp, null, null, 1), null, 5).invoke(scope, done)
        assertTrue(bmp.isRecycled)
        val view = CropImageView().apply { k0 = CropImageActivity() }
        val kept = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // When the view and its activity exist, the bitmap stays unrecycled and the activity's
        // result records null, null, 4.
        StateMachineLambda(W5.b_2(WeakReference(view)), W5.a_2(kept, null, null, 4), null, 5).invoke(scope, done)
        assertTrue(!kept.isRecycled && (view.k0 as CropImageActivity).result == Triple(null, null, 4))
    }

    @Test fun state14SyncsThePickerFromTheSecondRunOn() {
        val picker = l0.l_2()
        val flag = i1.y0_2()
        // With a fresh flag, the first run leaves the picker at hour 0; reusing the same flag on a
        // second run applies 9:15.
        StateMachineLambda(flag, picker, l0.a8_2(9, 15), null, 14).invoke(null, done)
        assertEquals(0, picker.hour)
        StateMachineLambda(flag, picker, l0.a8_2(9, 15), null, 14).invoke(null, done)
        assertEquals(9 to 15, picker.hour to picker.minute)
    }

    @Test fun state18SendsTheEvent() {
        val emitter = Th.a_2()
        // The event name and payload reach the emitter unchanged, as one sent pair.
        StateMachineLambda(emitter, "onChange", mapOf("v" to 1), null, 18).invoke(null, done)
        assertEquals(listOf("onChange" to mapOf("v" to 1)), emitter.sent)
    }
}
