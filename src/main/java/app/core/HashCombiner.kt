package app.core

/** Folds one more value into a running hash: (acc + value) * multiplier. */
object HashCombiner {
    /** AndroidX Fragment's Operation.State.applyState: 0 removes the view from its parent, 1/2/3 make it visible/gone/invisible. */
    @JvmStatic
    fun apply(state: Int, view: android.view.View, container: android.view.ViewGroup) {
        when (state) {
            0 -> (view.parent as? android.view.ViewGroup)?.removeView(view)
            1 -> view.visibility = android.view.View.VISIBLE
            2 -> view.visibility = android.view.View.GONE
            3 -> view.visibility = android.view.View.INVISIBLE
        }
    }

    @JvmStatic
    fun combine(value: Int, acc: Int, multiplier: Int): Int = (acc + value) * multiplier
}
