// Stand-in for react-native-enriched-markdown's block bottom-margin span (obfuscated): adds a pixels below the block's last line.
package pe

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class s_2(@JvmField val a: Float) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        if ((text as? Spanned)?.getSpanEnd(this) == end) {
            fm.descent += a.toInt()
            fm.bottom += a.toInt()
        }
    }
}
