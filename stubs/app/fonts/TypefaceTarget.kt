// Stand-in for a view that takes a typeface.
package app.fonts

import android.graphics.Typeface

interface TypefaceTarget {
    fun setTypeface(typeface: Typeface)
}
