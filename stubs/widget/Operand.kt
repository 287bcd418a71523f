// Stand-in for a library view that a runnable drives: its hover runnable and drawable-state refresh.
package widget

import android.content.Context
import android.view.View

open class Operand(context: Context) : View(context) {
    @JvmField var hoverRunnable: Runnable? = null

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
    }
}
