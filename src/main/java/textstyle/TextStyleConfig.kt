package textstyle

import android.graphics.Typeface

/** Per-index text specs (size and colour) and typefaces of the rendered text styles. */
class TextStyleConfig(
    val specs: Array<Spec?>,
    val typefaces: Array<Typeface?>,
) {
    class Spec(val textSize: Float, val color: Int)
}
