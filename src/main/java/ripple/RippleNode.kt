/*
 * Draws a press ripple in two layers: a circle tinted from rippleConfig that the node paints
 * itself, and an animated ripple rendered by a RenderTarget view kept in a shared RippleContainer.
 * Interactions waiting in pendingInteractions are replayed once onSizeChanged has computed the
 * radius, and processInteraction finds or adds the container in the nearest ViewGroup and borrows
 * a host on Press. The container's hostMap keeps registry (node to host) and perInstance (host to
 * node) in step, pool holds freed hosts, and currentIndicator cycles through maxRipples slots to
 * pick a host to take over when none is free.
 */
package ripple

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalView
import canvas.Colors
import canvas.Wrappers
import components.Invalidator
import components.SizeProvider
import config.RippleConfig
import geometry.Dimensions
import graphics.DrawUtils
import interaction.Cancel
import interaction.Interaction
import interaction.InteractionSource
import interaction.Press
import interaction.Release
import jobs.ConnectionAction
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import lists.ViewList
import modifier.ScopeHolder
import node.DrawModifierNode
import node.DrawScope
import node.LifecycleNode
import node.NodeUtils
import node.SizeAwareNode
import units.Units

class RippleNode(
    val interactionSource: InteractionSource,
    val bounded: Boolean,
    val radius: Float,
    val color: SizeProvider,
    val rippleAlpha: Invalidator,
) : ScopeHolder(), LifecycleNode, DrawModifierNode, SizeAwareNode {
    /**
     * When null, draw skips the tinted circle and paints only the borrowed host, if there is one.
     */
    var rippleConfig: RippleConfig? = null
    var rippleSize: Float = 0f
    var userBounds: Boolean = false
    /**
     * Found or created on the first Press and kept afterwards; while it is null, onDetach has
     * nothing to release.
     */
    var container: RippleContainer? = null
    var lastRippleInstance: RenderTarget? = null
    /**
     * Packed size holding the width's float bits in the high 32 bits and the height's in the low
     * 32, as the unpacking in onSizeChanged shows.
     */
    var size: Long = 0L

    val pendingInteractions: ViewList<Interaction> = ViewList()

    override fun DrawScope.draw() {
        val scope = canvasScope
        drawContent()
        val config = rippleConfig
        if (config != null) {
            val layerRadius = rippleSize
            val baseColor = color.timeline()
            val alpha = config.alpha.value
            if (alpha > 0f) {
                val layerColor = Colors.withAlpha(baseColor, alpha)
                if (config.bounded) {
                    // Clip to the drawn bounds while the layer circle is painted
                    val width = Float.fromBits((scope.size shr 32).toInt())
                    val height = Float.fromBits((scope.size and 0xffffffffL).toInt())
                    val drawContext = scope.drawContext
                    val previousSize = drawContext.size
                    // DrawUtils.restore sits in finally, so it is reached with the size captured
                    // before clipping even if drawCircle throws.
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.drawContext.canvas.clipRect(0f, 0f, width, height, 1)
                        drawCircle(layerColor, layerRadius)
                    } finally {
                        DrawUtils.restore(drawContext, previousSize)
                    }
                } else {
                    drawCircle(layerColor, layerRadius)
                }
            }
        }

        val canvas = scope.drawContext.canvas
        val instance = lastRippleInstance
        // Every frame pushes the current size, rounded radius and color to the host before drawing
        // it, so the host follows changes made after the press.
        if (instance != null) {
            val instanceSize = this@RippleNode.size
            val roundedRadius = rippleSize.roundToInt()
            val rippleColor = color.timeline()
            rippleAlpha()
            instance.update(instanceSize, roundedRadius, rippleColor)
            instance.draw(Wrappers.nativeCanvas(canvas))
        }
    }

    /**
     * Redraws are requested explicitly through NodeUtils.invalidateDraw, from processInteraction,
     * onDetach and the kind-0 DispatchThunk.
     */
    public override val shouldAutoInvalidate: Boolean = false

    override fun onAttach() {
        coroutineScope.launch(block = ConnectionAction(this, null, 11))
    }

    override fun onDetach() {
        val current = container
        if (current != null) {
            // The reference is dropped and a redraw requested so this node stops painting the host
            // before that host is disposed and pooled.
            lastRippleInstance = null
            NodeUtils.invalidateDraw(this)
            val hostMap = current.hostMap
            // Only a host still registered to this node is released; if another node has taken it
            // over, registry has no entry and nothing goes back to the pool.
            val instance = hostMap.registry[this]
            if (instance != null) {
                instance.dispose()
                val registry = hostMap.registry
                val mapped = registry[this]
                if (mapped != null) {
                    hostMap.perInstance.remove(mapped)
                }
                registry.remove(this)
                // Get back in line for the next ripple
                current.pool.add(instance)
            }
        }
    }

    override fun onSizeChanged(size: Long) {
        userBounds = true
        val density = NodeUtils.requireLayoutNode(this).density
        this.size = Units.toSize(size)
        // Example: with a NaN radius, bounded false and Dimensions.distance returning 100,
        // rippleSize becomes 50; with bounded true, RippleDefaults.radius in pixels is added on
        // top. A non-NaN radius is only converted with density.toPx.
        val requestedRadius = radius
        val desiredRadius: Float
        // A NaN radius means the radius is derived from the current size
        if (requestedRadius.isNaN()) {
            val currentSize = this.size
            val width = Float.fromBits((currentSize shr 32).toInt())
            val height = Float.fromBits((currentSize and 0xffffffffL).toInt())
            val packed = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
            var derived = Dimensions.distance(packed) / 2f
            if (bounded) {
                derived += density.toPx(RippleDefaults.radius)
            }
            desiredRadius = derived
        } else {
            desiredRadius = density.toPx(requestedRadius)
        }
        rippleSize = desiredRadius

        // Process all pending interactions now we have a size
        val pending = pendingInteractions
        val content = pending.content
        // count is read before the loop and clear runs after it, so the list is emptied only once
        // every queued interaction has been replayed.
        val count = pending.size
        for (i in 0 until count) {
            processInteraction(content[i] as Interaction)
        }
        pending.clear()
    }

    fun processInteraction(interaction: Interaction) {
        // Only Press borrows a host; Release and Cancel finish whatever host this node last
        // showed, and any other interaction type is ignored.
        if (interaction is Press) {
            val currentSize = size
            val currentRadius = rippleSize
            var current = container
            if (current == null) {
                var view: View = NodeUtils.currentValueOf(this, LocalView)
                // Walks up from LocalView to the first ViewGroup; require throws
                // IllegalArgumentException if a parent on the way is not a View.
                while (view !is ViewGroup) {
                    val parent = view.parent
                    require(parent is View) {
                        "Couldn't find a valid parent for $view. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
                    }
                    view = parent
                }
                val group = view as ViewGroup
                var found: RippleContainer? = null
                val childCount = group.childCount
                // The first RippleContainer child of that group is reused, so nodes under the same
                // group share its hosts and pool; a new one is created and added only when none
                // exists.
                for (i in 0 until childCount) {
                    val child = group.getChildAt(i)
                    if (child is RippleContainer) {
                        found = child
                        break
                    }
                }
                val resolved = found ?: RippleContainer(group.context).also { group.addView(it) }
                container = resolved
                current = resolved
            }

            val indicators = current.indicators
            val hostMap = current.hostMap
            val registry = hostMap.registry
            val perInstance = hostMap.perInstance
            var instance = registry[this]
            if (instance == null) {
                // A freed host from the pool is preferred; a new RenderTarget is created only
                // while currentIndicator points past the end of indicators.
                instance = current.pool.removeFirstOrNull()
                if (instance == null) {
                    // Example with maxRipples 3 and an empty pool: presses from three nodes create
                    // hosts at indices 0, 1 and 2, the index then wraps to 0, and a fourth node's
                    // press takes host 0 from its first owner.
                    if (current.currentIndicator > indicators.lastIndex) {
                        instance = RenderTarget(current.context)
                        current.addView(instance)
                        indicators.add(instance)
                    } else {
                        // All hosts are in use: take over the host at the current index
                        instance = indicators[current.currentIndicator]
                        // The previous owner loses its lastRippleInstance and redraws, and both
                        // mapping directions are removed so neither still points at the host.
                        val oldestNode = perInstance[instance]
                        if (oldestNode != null) {
                            oldestNode.lastRippleInstance = null
                            NodeUtils.invalidateDraw(oldestNode)
                            val mapped = registry[oldestNode]
                            if (mapped != null) {
                                perInstance.remove(mapped)
                            }
                            registry.remove(oldestNode)
                            // Deliberately not added back to the pool, as we are reusing it.
                            instance.dispose()
                        }
                    }
                    val index = current.currentIndicator
                    if (index < current.maxRipples - 1) {
                        current.currentIndicator = index + 1
                    } else {
                        // Wrap if the index would overflow.
                        current.currentIndicator = 0
                    }
                }
                // Both directions are recorded so onDetach can find this node's host and a later
                // takeover can find the host's owner.
                registry[this] = instance
                perInstance[instance] = this
            }

            val roundedRadius = currentRadius.roundToInt()
            val rippleColor = color.timeline()
            rippleAlpha()
            // DispatchThunk(this, 0) is the callback that invalidates this node's draw whenever
            // the host calls it.
            instance.show(interaction, bounded, currentSize, roundedRadius, rippleColor, DispatchThunk(this, 0))
            lastRippleInstance = instance
            NodeUtils.invalidateDraw(this)
            return
        }
        if (interaction is Release) {
            // With no host shown yet, Release and Cancel do nothing.
            lastRippleInstance?.finish()
        } else if (interaction is Cancel) {
            lastRippleInstance?.finish()
        }
    }
}
