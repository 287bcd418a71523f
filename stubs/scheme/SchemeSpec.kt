// Stand-in for Material Color Utilities' SchemeTonalSpot (DynamicScheme): the palettes made from a seed colour, light or dark.
package scheme

class SchemeSpec(val seed: ToneColor, @JvmField val isDark: Boolean) {
    val primary = Palette(seed.hue, 36.0)
    val secondary = Palette(seed.hue, 16.0)
    val tertiary = Palette((seed.hue + 60.0) % 360.0, 24.0)
    val neutral = Palette(seed.hue, 6.0)
    val neutralVariant = Palette(seed.hue, 8.0)
    val error = Palette(25.0, 84.0)

    /** P primary, S secondary, T tertiary, N neutral, V neutral variant, E error. */
    fun palette(key: Char): Palette = when (key) {
        'P' -> primary
        'S' -> secondary
        'T' -> tertiary
        'N' -> neutral
        'V' -> neutralVariant
        else -> error
    }

    fun tone(dark: Double, light: Double): Double = if (isDark) dark else light

    override fun equals(other: Any?): Boolean = other is SchemeSpec && other.seed == seed && other.isDark == isDark

    override fun hashCode(): Int = seed.hashCode() * 31 + isDark.hashCode()
}
