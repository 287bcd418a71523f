/*
 * Renders a list of nodes into a SpannableStringBuilder through a cached ne.o built from a style,
 * context and optional callbacks, and separately derives wave segment shapes from a size and
 * wavelength. configure must run before renderNodes, which throws otherwise. The cache and slot
 * fields hold different types for each use, and buffer is a list only for kind 1, so renderNodes
 * needs kind 1 and updateWavelength any other kind for their casts.
 */
package app.render

import android.content.Context
import android.text.SpannableStringBuilder
import app.markdown.render.BlockType
import app.markdown.render.TextStyle

// Reusable renderer that caches the style and context it was configured with.
internal class RichTextRenderer(kind: Int) {

    var cache: Any? = null

    var slotA: Any? = null

    var slotB: Any? = null

    var slotC: Any? = null
    var lastWavelength: Float
    val buffer: Any

    init {
        if (kind == 1) {
            this.buffer = ArrayList<Any?>()
            this.lastWavelength = 0f
        } else {
            this.lastWavelength = -1f
            this.buffer = r0.i0_2(-1)
        }
    }

    fun configure(style: re.u_2, context: Context, callbacks: le.a_2?) {
        // The renderer is rebuilt only when one of the three references differs by identity; the
        // same instances keep the cache.
        if (slotA !== style || slotB !== context || slotC !== callbacks) {
            slotA = style
            slotB = context
            slotC = callbacks
            cache =
                ne.o(
                    ne.m_2(style, callbacks),
                    context,
                    app.dispatch4.ActionDispatcher(this, 20),
                )
        }
    }

    fun renderNodes(
        nodes: List<*>,
        ctx: (Any?) -> Any?,
        specs: (Any?) -> Any?,
        root: Wk.o?,
    ): SpannableStringBuilder {
        val o = cache as ne.o?
            ?: throw IllegalArgumentException(
                "Renderer must be configured with a style before rendering.",
            )
        // All per-render state is cleared first so an earlier call cannot leak into this one.
        val pending = o.f
        val state = o.d
        state.styleStack.clear()
        state.quoteDepth = 0
        state.listDepth = 0
        state.listType = null
        state.paragraphIndex = 0
        state.lineCount = 0
        state.nestingLevel = 0
        state.deferredSpans.clear()
        state.pendingSpans.clear()
        pending.clear()
        (buffer as ArrayList<*>).clear()
        lastWavelength = 0f

        val sb = SpannableStringBuilder()
        // With a root, the render sits one quote level deeper under its style, and the finally
        // block pops it even if b throws, keeping the stack balanced.
        if (root != null) {
            state.quoteDepth++
            state.pushStyle(
                BlockType.BLOCKQUOTE,
                root.b as TextStyle,
                0,
            )
        }
        try {
            o.b(nodes, sb, ctx, specs)
        } finally {
            if (root != null) {
                state.popStyle()
                state.quoteDepth--
            }
        }

        if (sb.length != 0) {
            val spans = sb.getSpans(0, sb.length, pe.s_2::class.java)
            // The span that reaches furthest; the first one wins on ties.
            val wrapper: pe.s_2? =
                if (spans.isNotEmpty()) {
                    // Only a strictly larger end replaces the pick, e.g. ends 10, 14, 14 select
                    // index 1.
                    var maxEnd = sb.getSpanEnd(spans[0])
                    var maxIndex = 0
                    for (i in 1..spans.size - 1) {
                        val end = sb.getSpanEnd(spans[i])
                        if (maxEnd < end) {
                            maxEnd = end
                            maxIndex = i
                        }
                    }
                    spans[maxIndex]
                } else {
                    null
                }
            lastWavelength = wrapper?.a ?: 0f
            // Strips every trailing newline, e.g. "a\n\n" becomes "a"; the chosen span is then
            // dropped if it reaches the trimmed end.
            while (sb.length > 0) {
                if (!sb.endsWith('\n')) break
                sb.delete(sb.length - 1, sb.length)
            }
            val w = wrapper
            if (w != null && sb.getSpanEnd(w) >= sb.length) {
                sb.removeSpan(w)
            }
        }

        if (root != null && sb.length > 0) {
            val bg = (root.b as TextStyle).backgroundColor
            ua.b_2.g(sb, 0, sb.length, bg, 16711713)
        }

        val spansList = pending
        // Pending spans go on last, over the trimmed text, then the list is cleared for the next
        // render.
        for (i in 0..spansList.size - 1) {
            val l = spansList[i]
            sb.setSpan(l.span, l.start, l.end, 33)
        }
        pending.clear()
        return sb
    }

    fun updateWavelength(
        size: Long,
        wavelength: Float,
        strokeWidth: Float,
        animate: Boolean,
    ) {
        val state = buffer as r0.i0_2
        if (wavelength > 0f) {
            // Recomputes only with no cached size, a new size or a new wavelength; otherwise only
            // the animation pair may be built.
            val s = cache as N0.e_2?
            if (s == null ||
                size != s.a ||
                wavelength != lastWavelength
            ) {
                val width = N0.e_2.b(size)
                val half = (width / 2f) - (strokeWidth / 2f)
                // Circumference at half the width less half the stroke, over the wavelength, at
                // least 5, e.g. width 100, stroke 4, wavelength 20: 48 × 2π ≈ 301.6, / 20 ≈ 15.1,
                // so 15.
                val segs = maxOf(5, Math.round((half * 6.283185307179586) / wavelength).toInt())
                // Shapes are rebuilt only when the segment count changes; a new size with the same
                // count keeps them.
                if (segs != state.g()) {
                    slotA = V4.a_2.r(segs, 14).b()
                    slotB = V4.a_2.Q(
                        segs,
                        0.0f,
                        0.75f,
                        R2.a_2(0.35f, 0.4f),
                        R2.a_2(0.5f, 2),
                        0.0f,
                        0.0f,
                        226,
                    ).b()
                    slotC = null
                    // slotC pairs both shapes only when animate is true; otherwise it stays null.
                    if (animate) {
                        slotC = R2.k_2(
                            slotA as R2.q_2,
                            slotB as R2.q_2,
                        )
                    }
                }
                cache = N0.e_2(size)
                lastWavelength = wavelength
                state.h(segs)
            } else {
                // Turning animate on later pairs the existing shapes without recomputing them.
                if (animate && slotC == null) {
                    slotC = R2.k_2(
                        slotA as R2.q_2,
                        slotB as R2.q_2,
                    )
                }
            }
        } else {
            throw IllegalArgumentException("Wavelength should be greater than zero")
        }
    }

    companion object {

        @JvmStatic
        fun setStyle(rendered: RichTextRenderer, style: re.u_2, context: Context) {
            rendered.configure(style, context, null)
        }

        @JvmStatic
        fun renderList(
            rendered: RichTextRenderer,
            nodes: List<*>,
            ctx: (Any?) -> Any?,
            specs: (Any?) -> Any?,
        ): SpannableStringBuilder = rendered.renderNodes(nodes, ctx, specs, null)
    }
}
