package app.text

import android.text.Spannable
import android.text.SpannableStringBuilder

/** Hands a SpannableStringBuilder to a TextView as it is, without copying it. */
class SpannableBufferWrapper(val builder: SpannableStringBuilder) : Spannable by builder {
    override fun toString(): String = builder.toString()
}
