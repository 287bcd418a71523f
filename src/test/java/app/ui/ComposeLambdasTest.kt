/*
 * Tests hand-built Compose pieces, wiring the nodes through the ancestor map rather than a
 * composition so each test controls what a node sees. A style node insets and offsets its measured
 * child. A dispatch lambda picks its computation by an integer kind. An animation lambda applies
 * pressed and released entries.
 */
package app.ui

import android.content.ClipDescription
import androidx.compose.foundation.style.StyleOuterNode
import F1.b_2
import g1.Placeable
import g1.S_2
import g1.V_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import updates.OnUpdateResponseLoadedResult
import updates.Q_2
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class ComposeLambdasTest {
    /**
     * Sets the five props in the order given, so each test states its inset values in one call.
     */
    private fun style(y: Float, o: Float, p: Float, q: Float, v: Float) = StyleOuterNode().apply {
        props.y = y
        props.O = o
        props.P = p
        props.Q = q
        props.V = v
    }

    /** Compose attaches the node under its style node, then measures it: the child is inset by border plus padding. */
    @Test
    fun styleNodeInsetsItsChild() {
        val outer = style(4f, 6f, 3f, 5f, 2f)
        val node = StyleModifierNode()
        i1.l_2.ancestors[node] = mutableMapOf("StyleOuterNode" to outer)
        node.Y0()
        assertEquals(node, outer.W)
        var childConstraints = 0L
        val child = Placeable(30, 20)
        val result = node.f(V_2(), object : S_2 {
            override fun y(constraints: Long): Placeable {
                childConstraints = constraints
                return child
            }
        }, b_2.pack(0, 100, 0, 100))
        // The 100x100 limits shrink by 14 horizontally and 12 vertically for the child. The 30x20
        // child's result grows by the same amounts to 44x32, and the child is placed 6 right and 5
        // down.
        assertEquals(b_2.pack(0, 86, 0, 88), childConstraints)
        assertEquals(44 to 32, result.width to result.height)
        assertEquals(m0.v_2(child, 6f, 5f), result.placement)
    }

    @Test
    fun dispatchKindsComputeTheirResults() {
        val scroll = V.w0_2(state.FloatCell(90f), state.FloatCell(100f))
        // With cells at 90 and 100, a delta of 20 returns 10, and the value read back afterwards
        // is 100. Only the room left below the limit is taken.
        assertEquals(10f, DispatchLambda(scroll, 3).invoke(20f))
        assertEquals(100f, scroll.a.g())
        val descriptor = Xl.e_2("Pair", listOf("id"), listOf(Xl.e_2("kotlin.Int")))
        // Kind 8 renders a single field as "name: type".
        assertEquals("id: kotlin.Int", DispatchLambda(descriptor, 8).invoke(0))
        val mimes = f0.a0_2 { listOf(E.a_2("text/plain")) }
        val plain = K0.d_2(K0.d_2.Metadata(ClipDescription("l", arrayOf("text/plain"))))
        val image = K0.d_2(K0.d_2.Metadata(ClipDescription("l", arrayOf("image/png"))))
        // Kind 24 answers true only for an accepted MIME type: text/plain matches, and image/png
        // does not.
        assertEquals(true, DispatchLambda(mimes, 24).invoke(plain))
        assertEquals(false, DispatchLambda(mimes, 24).invoke(image))

        val controller = gj.g_2(gj.Policy(Wk.o(null)), "launched")
        val newer = Q_2(null, Q_2.ManifestPart(Q_2.Update("new")), null)
        // Kind 28 accepts a response carrying only a new update. It rejects one that also has a
        // directive part.
        assertEquals(OnUpdateResponseLoadedResult(true), DispatchLambda(controller, 28).invoke(newer))
        val rollBack = Q_2(null, Q_2.ManifestPart(Q_2.Update("new")), Q_2.DirectivePart(dj.P_2()))
        assertEquals(OnUpdateResponseLoadedResult(false), DispatchLambda(controller, 28).invoke(rollBack))
    }

    @Test
    fun animationAppliesPressedAndReleasedEntries() {
        val released = U.j_2(null, U.d_2(1), 3, null)
        val pressed = U.j_2(null, U.d_2(4), 1, null)
        val idle = U.j_2(null, U.d_2(8), 2, null)
        val node = StyleOuterNode().apply { a0 = StyleOuterNode.Entries(arrayOf<U.j_2?>(released, pressed, idle), 3) }
        val result = Ref.IntRef()
        val target = U.d_2()
        // A single run must write 5 into the result reference and leave the node holding the
        // target.
        AnimationLambda(target, node, F1.c_2(), U.d_2(), result, false).invoke()
        assertEquals(5, result.element)
        assertEquals(4, pressed.g)
        assertEquals(target, node.Y)
    }
}
