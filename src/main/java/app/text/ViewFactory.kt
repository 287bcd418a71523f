/*
 * Dispatches a four-argument call on kind: kind 0 only checks the argument types and returns Unit,
 * and any other kind forwards the cast arguments to j0.t_2.
 */
package app.text

import android.content.Context

/** Four-argument function whose result is chosen by [kind]. */
class ViewFactory(val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            p1 as String
            p2 as String
            p3 as Int
            p4 as Int
            Unit
        }
        else -> j0.t_2(p1 as ek.h_2, p2 as Context, p3 as j0.v_2, p4 as A1.b_2)
    }
}
