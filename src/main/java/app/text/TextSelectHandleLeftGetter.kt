/*
 * Exposes TextView.getTextSelectHandleLeft as a one-argument function reference; invoke casts its
 * argument to TextView, so any other type throws ClassCastException.
 */
package app.text

import android.widget.TextView
import kotlin.jvm.internal.FunctionReferenceImpl

object TextSelectHandleLeftGetter : FunctionReferenceImpl(
    1,
    TextView::class.java,
    "getTextSelectHandleLeft",
    "getTextSelectHandleLeft()Landroid/graphics/drawable/Drawable;",
    0
), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        p0 as TextView
        return p0.textSelectHandleLeft
    }
}
