/*
 * Tests LayoutUtils helpers. They cover building RemoteViews from sized widget layouts with the
 * SDK level changed, Gravity and text-field option mapping, offset vector arithmetic, reading a
 * stream into bytes, inspecting pipeline sources, and small comparison and index checks. The
 * RemoteViews test forces Build.VERSION.SDK_INT and restores it in a finally block, so later tests
 * run at 35.
 */
package app.glance.support

import android.os.Build
import android.widget.RemoteViews
import app.widget.texts
import com.google.firebase.messaging.d_2
import E2.j_2
import expo.modules.ui.state.ObservableState
import expo.modules.ui.textfield.TextFieldKeyboardOptionsRecord
import G2.A0_2
import G2.D_2
import G2.s0_2
import L2.c_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import P2.a_2
import P2.b_2
import P2.f_2
import rc.l_2
import rc.p_2
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class LayoutUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Width bits in the high 32 bits and height bits in the low 32, with the mask keeping the
     * height out of the width half.
     */
    private fun size(w: Float, h: Float) = (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)

    private fun sizedText(w: Float, h: Float, sizes: Set<Long>): D_2 {
        // Builds one layout value from the styled text "7 hari", its own packed size and the
        // shared set of sizes.
        val style = f_2(Q2.h_2(0xFF000000L), F1.o(q5.j_2.x(14)), b_2(700), null, 0)
        return D_2(listOf(a_2("7 hari", style, 1, j_2.a)), size(w, h), A0_2(sizes))
    }

    /** The Glance session hands the composed sized layouts to the translator; below API 31 two sizes become landscape and portrait. */
    @Test
    fun remoteViewsForTwoSizesBelowApi31() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        val halves = try {
            val sizes = setOf(size(320f, 160f), size(160f, 160f))
            val wide = sizedText(320f, 160f, sizes)
            val small = sizedText(160f, 160f, sizes)
            val views = LayoutUtils.createRemoteViews(app, 5, s0_2(listOf(wide, small)), null, 0, null)
            val error = assertThrows(IllegalArgumentException::class.java) {
                // Below API 31, three sizes cannot map onto landscape and portrait and are
                // rejected.
                LayoutUtils.createRemoteViews(app, 5, s0_2(listOf(wide, small, sizedText(100f, 100f, sizes))), null, 0, null)
            }
            assertEquals("unsupported views size", error.message)
            listOf(ReflectionHelpers.getField<RemoteViews>(views, "mLandscape"), ReflectionHelpers.getField<RemoteViews>(views, "mPortrait"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // Both halves render the same text once inflated.
        halves.forEach { assertEquals(listOf("7 hari"), it.apply(app, null).texts()) }
        // Back at SDK 35, a single layout with an empty size set still produces views with a
        // layout id.
        val sized = LayoutUtils.createRemoteViews(app, 5, s0_2(listOf(sizedText(100f, 100f, emptySet()))), null, 0, null)
        assertTrue(sized.layoutId != 0)
    }

    @Test
    fun gravityAndTextFieldOptions() {
        // 81 is Gravity.CENTER_HORIZONTAL (1) or BOTTOM (80). The zero pair maps to START
        // (8388611) or TOP (48).
        assertEquals(81, LayoutUtils.toGravity(c_2(1, 2)))
        assertEquals(8388611 or 48, LayoutUtils.toGravity(c_2(0, 0)))
        val field = LayoutUtils.createTextField(
            mi.q_2(null, app, null), ObservableState("hello"), ObservableState(mapOf("start" to 10, "end" to 2)), null, false,
            TextFieldKeyboardOptionsRecord(keyboardType = "email", capitalization = "words", imeAction = "none"),
            emptyList(), null, Yb.e_2(0), q5.J_2(0), Yb.e_2(0), Yb.e_2(0), Yb.e_2(0),
            {}, {}, {}, {}, r0.J_2(), 0, 0,
        )
        assertEquals(V.c0_2(2, true, 6, 0, null, null), field.c)
        // The selection start of 10 lies past the 5-character text and comes out as 5, while the
        // end of 2 is kept.
        assertEquals(y1.x_2("hello", t1.D_2.b(5, 2), 4), field.a)
    }

    @Test
    fun offsetMathAndStreamReading() {
        val p = x.h_2.a(1f, 2f)
        val q = x.h_2.a(3f, 4f)
        // (1+3, 2+4) = (4, 6). The dot product is 1·3 + 2·4 = 11, and |(3, 4)| = √(9+16) = 5.
        assertEquals(x.h_2.a(4f, 6f), LayoutUtils.plusOffset(p, q))
        assertEquals(11f, LayoutUtils.dotProduct(p, q))
        assertEquals(5f, LayoutUtils.getMagnitude(q))
        val bytes = ByteArray(300) { it.toByte() }
        // The whole stream is read back byte for byte, and an empty stream gives an empty array.
        assertArrayEquals(bytes, LayoutUtils.toByteArray(d_2(ByteArrayInputStream(bytes))))
        assertEquals(0, LayoutUtils.toByteArray(d_2(ByteArrayInputStream(ByteArray(0)))).size)
    }

    @Test
    fun pipelineSourceInstantAppAndSmallUtilities() {
        val collection = jc.Y_2(listOf(l_2(pc.n("rooms"))))
        // A single collection stage gives the COLLECTION source type and its name. A documents
        // stage lists its paths in order.
        assertEquals(mc.u_2.COLLECTION, LayoutUtils.getSourceType(collection))
        assertEquals("rooms", LayoutUtils.getCollectionName(collection))
        assertArrayEquals(arrayOf("a/1", "a/2"), LayoutUtils.getDocumentIds(jc.Y_2(listOf(p_2(arrayOf(pc.n("a/1"), pc.n("a/2")))))))
        // A pipeline with no stages has no source and is rejected with this message.
        val error = assertThrows(IllegalArgumentException::class.java) { LayoutUtils.getSourceType(jc.Y_2(emptyList())) }
        assertEquals("Pipeline must have at least one stage to determine its source.", error.message)
        assertFalse(LayoutUtils.isInstantApp2(app))
        assertSame(app, LayoutUtils.cachedContext)
        // null sorts before any non-null value.
        assertEquals(-1, LayoutUtils.compareNullable(null, "x" as Comparable<Any?>))
        assertEquals("toIndex (5) is greater than size (4).", assertThrows(IndexOutOfBoundsException::class.java) { LayoutUtils.checkToIndex(5, 4) }.message)
        // An empty array returns the given default of 5.
        assertEquals(5, LayoutUtils.maxOf(intArrayOf(), 5))
        assertTrue(LayoutUtils.createStrategy(1) is Ma.e_2)
    }
}
