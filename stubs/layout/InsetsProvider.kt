// Stand-in for Compose's WindowInsets composition local: the current insets, and insets limited to some sides.
package layout

import r0.n

class InsetsProvider(@JvmField val insets: Any) {
    companion object {
        /** LocalWindowInsets.current as the composer provides it; no window here, so the insets are empty. */
        @JvmStatic
        fun current(composer: n): InsetsProvider = InsetsProvider(android.graphics.Insets.NONE)
    }
}

/** WindowInsets.only(sides): the given insets limited to the sides in the mask. */
data class SidedInsets(val insets: Any?, val sides: Int)
