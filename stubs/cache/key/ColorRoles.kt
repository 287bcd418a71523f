// Stand-in for Material Color Utilities' MaterialDynamicColors (renamed into cache.key): the key roles of a scheme.
package cache.key

import scheme.ColorSpec
import scheme.SchemeSpec
import java.util.function.Function

class ColorRoles(val variant: Int) {
    /**
     * Every role here has null background, contrast curve and tone pair and fixed dark/light
     * tones; the library gives primary and container roles these and varies tones by scheme.
     */
    private fun role(name: String, palette: Char, dark: Double, light: Double, background: Boolean = true) = ColorSpec(
        name, Function<SchemeSpec, Any?> { it.palette(palette) }, Function<SchemeSpec, Any?> { it.tone(dark, light) },
        background, null, null, null, null,
    )

    fun background(): ColorSpec = role("background", 'N', 6.0, 98.0)
    fun primary(): ColorSpec = role("primary", 'P', 80.0, 40.0)
    fun primaryContainer(): ColorSpec = role("primary_container", 'P', 30.0, 90.0)
    fun secondary(): ColorSpec = role("secondary", 'S', 80.0, 40.0)
    fun secondaryContainer(): ColorSpec = role("secondary_container", 'S', 30.0, 90.0)
    fun tertiary(): ColorSpec = role("tertiary", 'T', 80.0, 40.0)
    fun tertiaryContainer(): ColorSpec = role("tertiary_container", 'T', 30.0, 90.0)
    fun error(): ColorSpec = role("error", 'E', 80.0, 40.0)
    fun errorContainer(): ColorSpec = role("error_container", 'E', 30.0, 90.0)
    fun primaryFixed(): ColorSpec = role("primary_fixed", 'P', 90.0, 90.0)
    fun primaryFixedDim(): ColorSpec = role("primary_fixed_dim", 'P', 80.0, 80.0)
    fun secondaryFixed(): ColorSpec = role("secondary_fixed", 'S', 90.0, 90.0)
    fun secondaryFixedDim(): ColorSpec = role("secondary_fixed_dim", 'S', 80.0, 80.0)
    fun tertiaryFixed(): ColorSpec = role("tertiary_fixed", 'T', 90.0, 90.0)
    fun tertiaryFixedDim(): ColorSpec = role("tertiary_fixed_dim", 'T', 80.0, 80.0)

    companion object {
        @JvmStatic
        fun inverseSurface(): ColorSpec = ColorRoles(2).role("inverse_surface", 'N', 90.0, 20.0, background = false)
    }
}
