// Stand-in for a font loader's callback: a typeface was retrieved.
package app.fontload

import android.graphics.Typeface

interface TypefaceCallback {
    fun onTypefaceRetrieved(typeface: Typeface)
}
