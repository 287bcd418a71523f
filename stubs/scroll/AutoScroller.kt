// Stand-in for AndroidX ListViewAutoScrollHelper: its target, list, scroller and animation flags.
package scroll

import android.widget.ListView
import widget.Operand

class AutoScroller(@JvmField val view: Operand, @JvmField val listView: ListView, @JvmField val scroller: RampScroller) {
    @JvmField var animating: Boolean = false
    @JvmField var needsReset: Boolean = false
    @JvmField var needsCancel: Boolean = false

    /** Animates while the scroller has a speed. */
    fun shouldAnimate(): Boolean = scroller.velocityY != 0f
}
