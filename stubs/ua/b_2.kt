// Stand-in for react-native-enriched-markdown's span helper (obfuscated): g sets a background colour span over [start, end).
package ua

import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan

object b_2 {
    @JvmStatic
    fun g(sb: SpannableStringBuilder, start: Int, end: Int, color: Int, flags: Int) {
        sb.setSpan(BackgroundColorSpan(color), start, end, flags)
    }
}
