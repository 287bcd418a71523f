/*
 * Chooses the Spannable a TextView receives: a SpannableStringBuilder is wrapped in
 * SpannableBufferWrapper, other Spannables are returned as they are, and plain text is copied into
 * a SpannableString.
 */
package app.text

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

/**
 * Custom SpannableFactory that wraps SpannableStringBuilder in our SpannableBufferWrapper.
 */
object SpannableFactory : Spannable.Factory() {
    override fun newSpannable(source: CharSequence): Spannable {
        return when (source) {
            is SpannableStringBuilder -> SpannableBufferWrapper(source)
            is Spannable -> source
            else -> SpannableString(source)
        }
    }
}
