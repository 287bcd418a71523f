// Stand-in for expo-ui's text alignment and font weight enums, with their Compose values.
package expo.modules.ui

enum class TextAlignType(private val compose: Int) {
    LEFT(1), RIGHT(2), CENTER(3), JUSTIFY(4), START(5), END(6);

    fun toComposeTextAlign(): Int = compose
}

enum class TextFontWeight(private val weight: Int) {
    NORMAL(400), BOLD(700), W100(100), W200(200), W300(300), W400(400), W500(500), W600(600), W700(700), W800(800), W900(900);

    fun toComposeFontWeight(): Int = weight
}
