package links

import android.text.style.ForegroundColorSpan

/** Colour of a detected link. */
class ColorSpan(color: Int) : ForegroundColorSpan(color)
