package app.core

import android.view.View

/**
 * Counts one finished step of a group down in the shared counter[0]; the last step redraws the
 * view.
 */
class CountdownAction(val kind: Int, private val counter: IntArray, private val view: View) : () -> Unit {
    override fun invoke() {
        counter[0]--
        if (counter[0] <= 0) {
            view.invalidate()
        }
    }
}
