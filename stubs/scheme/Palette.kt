// Stand-in for Material Color Utilities' TonalPalette: one hue and chroma, any tone.
package scheme

data class Palette(@JvmField val hue: Double, @JvmField val chroma: Double)
