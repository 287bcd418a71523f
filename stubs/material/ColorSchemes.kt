// Stand-in for Material3's colour-scheme lookup of a colour token (plain: Compose's unspecified colour).
package material

import tokens.ColorToken

object ColorSchemes {
    @JvmStatic
    fun colorFor(token: ColorToken, composer: Any?): Long = 16L
}
