package links

import android.text.style.UnderlineSpan

/** Underline of a detected link. */
class LinkUnderlineSpan : UnderlineSpan()
