// Stand-in for React Native's BoxShadow (obfuscated): offsets, colour, blur, spread and inset.
package u8

data class l_2(
    val offsetX: Float,
    val offsetY: Float,
    val color: Int?,
    val blurRadius: Float?,
    val spreadDistance: Float?,
    val inset: Boolean?,
)
