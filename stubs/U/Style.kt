// Stand-in for Compose foundation's experimental style parts (obfuscated): d_2 a style (p applies it, d its changed flags), j_2 a modifier entry, e_2.a_3 the style registry, h_2/i_2 the entry's animation coroutines.
package U

import androidx.compose.foundation.style.StyleOuterNode

open class d_2(@JvmField val d: Int = 0) {
    val applied = ArrayList<Any?>()

    /** Applies this style to [node] over [base]. */
    open fun p(base: Any?, node: StyleOuterNode, props: F1.c_2, animate: Boolean) {
        applied.add(base)
    }
}

/** A modifier entry: b its target, f its style, g its state (1 pressed, 3 released, 4 animating), h its running job, i its interaction key. */
class j_2(@JvmField val b: Any?, @JvmField val f: d_2, @JvmField var g: Int, @JvmField val i: Any?) {
    @JvmField var h: kotlinx.coroutines.Job? = null
}

object e_2 {
    @JvmField val a_3 = Registry()

    class Registry {
        val active = ArrayList<d_2>()

        fun h(style: d_2) {
            active.add(style)
        }
    }
}

/** The release animation of an entry (plain). */
class h_2(val entry: j_2, val continuation: Any?, val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** The press animation of an entry (plain). */
class i_2(val entry: j_2, val key: Any?, val continuation: Any?, val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
