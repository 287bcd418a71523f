/*
 * Exposes TextView.getTextSelectHandle as a one-argument function reference; invoke casts its
 * argument to TextView, so any other type throws ClassCastException.
 */
package app.text

import android.widget.TextView
import kotlin.jvm.internal.FunctionReferenceImpl

object TextSelectHandleGetter : FunctionReferenceImpl(
    1,
    TextView::class.java,
    "getTextSelectHandle",
    "getTextSelectHandle()Landroid/graphics/drawable/Drawable;",
    0
), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        p0 as TextView
        return p0.textSelectHandle
    }
}
