/*
 * Checks how a ripple node sizes its ripple and how a shared container hands out a limited set of
 * ripple indicators. Each node is attached at density 2 under a host view that sits in the same
 * frame layout as the container, so the container can serve it. The same test class also covers
 * two integer-keyed dispatch thunks: kind 5 maps a drag fraction to a sheet value, and kind 11
 * builds a renderer map.
 */
package ripple

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.LocalView
import components.Invalidator
import components.SizeProvider
import interaction.InteractionSource
import interaction.Press
import interaction.Release
import node.NodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.sqrt

@RunWith(RobolectricTestRunner::class)
class RippleNodeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val group = FrameLayout(app)
    /**
     * The host view is added to the group so that a container later added to that group is
     * reachable from each attached node.
     */
    private val host = View(app).also { group.addView(it) }

    /** What Compose does: attaches the node at density 2 under [host], then reports its size. */
    private fun attached(radius: Float = Float.NaN): RippleNode {
        // The size provider returns a fixed packed value and the invalidator does nothing, so only
        // the reported size and the radius affect the result.
        val node = RippleNode(object : InteractionSource {}, true, radius, SizeProvider { 0xFF0000FFL shl 32 }, Invalidator { Unit })
        NodeUtils.attach(node, 2f, mapOf(LocalView to host))
        // Packs width 100 into the high 32 bits and height 50 into the low 32 bits.
        node.onSizeChanged((100L shl 32) or 50L)
        return node
    }

    @Test
    fun radiusFollowsTheSizeUnlessGiven() {
        // With no radius given, the ripple covers half the diagonal of 100 by 50, which is about
        // 55.9, plus twice the default radius at density 2.
        assertEquals(sqrt(100f * 100f + 50f * 50f) / 2f + 2f * RippleDefaults.radius, attached().rippleSize, 0.001f)
        // A given radius of 4 is scaled by the density: 4 × 2 = 8.
        assertEquals(8f, attached(4f).rippleSize)
    }

    @Test
    fun hostViewsArePooledRoundRobin() {
        // With a limit of 3, the fourth press has to reuse an indicator instead of creating a new
        // one.
        val container = RippleContainer(app).apply { maxRipples = 3 }
        group.addView(container)
        val nodes = List(4) { attached() }
        nodes.forEach { it.processInteraction(Press(0L)) }
        assertEquals(3, container.indicators.size)
        // Indicators are reused round robin, so the fourth node takes the first indicator from the
        // first node, which is left with none.
        assertSame(container.indicators[0], nodes[3].lastRippleInstance)
        assertNull(nodes[0].lastRippleInstance)
        // The registry keeps insertion order, and the displaced first node has been removed from
        // it.
        assertEquals(listOf(nodes[1], nodes[2], nodes[3]), container.hostMap.registry.keys.toList())
        assertEquals(56 + 20, container.indicators[1].radius)

        nodes[3].processInteraction(Release(Press(0L)))
        assertTrue(container.indicators[0].finished)
        nodes[3].onDetach()
        // Detaching after the release returns the finished indicator to the container's pool.
        assertEquals(listOf(container.indicators[0]), container.pool.toList())
    }

    @Test
    fun thunkKindsComputeSheetValueAndRendererMap() {
        // Kind 5 reads the drag value: 0.02 maps to Collapsed and 0.03 maps to Expanded, so the
        // cut-off lies between these two values.
        assertEquals(components.SheetValue.Collapsed, DispatchThunk(components.DragState { 0.02 }, 5).invoke())
        assertEquals(components.SheetValue.Expanded, DispatchThunk(components.DragState { 0.03 }, 5).invoke())
        val text = com.swmansion.enriched.markdown.renderer.NodeRenderer { null }
        val host = markdown.RendererHost(app, markdown.RenderContext(), text, text, text)
        val renderers = DispatchThunk(host, 11).invoke() as Map<*, *>
        val types = com.swmansion.enriched.markdown.parser.MarkdownASTNode.NodeType.values()
        // Kind 11 registers a renderer for every node type except Document and the LatexMath
        // types.
        assertEquals(types.filter { it.name != "Document" && !it.name.startsWith("LatexMath") }.toSet(), renderers.keys)
        assertSame(text, renderers[com.swmansion.enriched.markdown.parser.MarkdownASTNode.NodeType.Text])
    }
}
