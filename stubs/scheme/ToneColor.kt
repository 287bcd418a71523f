// Stand-in for Material Color Utilities' Hct: a colour as hue, chroma and tone (here CIELAB LCh: tone is L*).
package scheme

import kotlin.math.atan2
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class ToneColor(@JvmField val argb: Int) {
    val hue: Double
    val chroma: Double
    val tone: Double

    init {
        val lab = toLab(argb)
        tone = lab[0]
        chroma = sqrt(lab[1] * lab[1] + lab[2] * lab[2])
        hue = (Math.toDegrees(atan2(lab[2], lab[1])) + 360.0) % 360.0
    }

    override fun equals(other: Any?): Boolean = other is ToneColor && other.argb == argb

    override fun hashCode(): Int = argb

    companion object {
        private val WHITE = doubleArrayOf(95.047, 100.0, 108.883)

        /** The colour of [hue] and [tone] with the most chroma up to [chroma] that sRGB can show. */
        @JvmStatic
        fun from(hue: Double, chroma: Double, tone: Double): ToneColor {
            if (tone <= 0.0) return ToneColor(0xFF000000.toInt())
            if (tone >= 100.0) return ToneColor(-1)
            var low = 0.0
            var high = chroma
            var best = fromLch(tone, 0.0, hue)!!
            fromLch(tone, chroma, hue)?.let { return ToneColor(it) }
            // Like Hct's solver, this keeps hue and tone and lowers chroma until the colour fits
            // in sRGB, but the hue is CIELAB's rather than CAM16's, and the chroma interval is
            // simply halved 30 times, keeping the last in-gamut result.
            repeat(30) {
                val mid = (low + high) / 2
                val argb = fromLch(tone, mid, hue)
                if (argb != null) {
                    best = argb
                    low = mid
                } else {
                    high = mid
                }
            }
            return ToneColor(best)
        }

        private fun linear(c: Int): Double {
            val v = c / 255.0
            return if (v <= 0.04045) v / 12.92 else ((v + 0.055) / 1.055).pow(2.4)
        }

        private fun f(t: Double): Double = if (t > 216.0 / 24389.0) cbrt(t) else (24389.0 / 27.0 * t + 16) / 116

        private fun toLab(argb: Int): DoubleArray {
            val r = linear(argb shr 16 and 255)
            val g = linear(argb shr 8 and 255)
            val b = linear(argb and 255)
            val x = (0.41233895 * r + 0.35762064 * g + 0.18051042 * b) * 100
            val y = (0.2126 * r + 0.7152 * g + 0.0722 * b) * 100
            val z = (0.01932141 * r + 0.11916382 * g + 0.95034478 * b) * 100
            val fx = f(x / WHITE[0])
            val fy = f(y / WHITE[1])
            val fz = f(z / WHITE[2])
            return doubleArrayOf(116 * fy - 16, 500 * (fx - fy), 200 * (fy - fz))
        }

        private fun finv(t: Double): Double = if (t * t * t > 216.0 / 24389.0) t * t * t else (116 * t - 16) / (24389.0 / 27.0)

        private fun delinear(v: Double): Int? {
            if (v < -1e-7 || v > 1 + 1e-7) return null
            val c = v.coerceIn(0.0, 1.0)
            val s = if (c <= 0.0031308) c * 12.92 else 1.055 * c.pow(1 / 2.4) - 0.055
            return (s * 255).roundToInt()
        }

        /** The ARGB of an L*, C, h colour, or null outside sRGB. */
        private fun fromLch(l: Double, c: Double, h: Double): Int? {
            val a = c * cos(Math.toRadians(h))
            val bb = c * sin(Math.toRadians(h))
            val fy = (l + 16) / 116
            val x = WHITE[0] * finv(fy + a / 500) / 100
            val y = WHITE[1] * finv(fy) / 100
            val z = WHITE[2] * finv(fy - bb / 200) / 100
            val r = delinear(3.2413774792388685 * x - 1.5376652402851851 * y - 0.49885366846268053 * z) ?: return null
            val g = delinear(-0.9691452513005321 * x + 1.8758853451067872 * y + 0.04156585616912061 * z) ?: return null
            val b = delinear(0.05562093689691305 * x - 0.20395524564742123 * y + 1.0571799111220335 * z) ?: return null
            return (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
    }
}
