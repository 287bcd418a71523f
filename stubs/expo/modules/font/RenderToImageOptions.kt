// Stand-in for expo-font's renderToImageAsync options record.
package expo.modules.font

class RenderToImageOptions(
    val fontFamily: String? = null,
    val size: Float = 24f,
    val lineHeight: Double? = null,
    val color: Int = -16777216,
)
