// Stand-in for React Native's ReactFontManager: the typeface for a family (system default here).
package fonts

import android.content.res.AssetManager
import android.graphics.Typeface

class FontProvider {
    fun typeface(style: Int, assets: AssetManager, fontFamily: String?): Typeface =
        Typeface.create(fontFamily, style)

    companion object {
        val instance = FontProvider()
    }
}
