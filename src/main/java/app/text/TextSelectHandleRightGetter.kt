/*
 * Exposes TextView.getTextSelectHandleRight as a one-argument function reference whose invoke
 * casts its argument to TextView, so any other type throws ClassCastException.
 */
package app.text

import android.widget.TextView
import kotlin.jvm.internal.FunctionReferenceImpl

object TextSelectHandleRightGetter : FunctionReferenceImpl(
    1,
    TextView::class.java,
    "getTextSelectHandleRight",
    "getTextSelectHandleRight()Landroid/graphics/drawable/Drawable;",
    0
), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        p0 as TextView
        return p0.textSelectHandleRight
    }
}
