package app.text.span

import android.text.style.ClickableSpan
import android.view.View

/** A pressable range (a link): a tap runs onTap, a long press runs onLongPress. */
open class ClickSpan(
    private val onTap: (View) -> Unit,
    private val onLongPress: ((View) -> Unit)? = null,
) : ClickableSpan() {
    override fun onClick(widget: View) = onTap(widget)

    open fun onLongClick(widget: View) {
        onLongPress?.invoke(widget)
    }
}
