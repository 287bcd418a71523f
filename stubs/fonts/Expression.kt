// Stand-in for React Native's font manager lookup: the typeface of a family (null family: the default).
package fonts

import android.content.res.AssetManager
import android.graphics.Typeface

object Expression {
    @JvmStatic
    fun resolveTypeface(base: Typeface?, style: Int, weight: Int, family: String?, assets: AssetManager): Typeface =
        if (family == null) base ?: Typeface.DEFAULT else Typeface.create(family, if (style < 0) Typeface.NORMAL else style)
}
