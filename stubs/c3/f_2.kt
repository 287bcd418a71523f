// Stand-in for Glance's Text composable: emits a text element with its style and line limit.
package c3

import glance.Glance

object f_2 {
    @JvmStatic
    fun c(text: String, modifier: E2.l_2?, style: P2.f_2?, maxLines: Int, composer: r0.n, changed: Int) {
        Glance.emit(composer, P2.a_2(text, style, maxLines, modifier ?: E2.j_2.a))
    }

    /** Preconditions.checkArgument: throws with [message] when [condition] is false. */
    @JvmStatic
    fun q(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
