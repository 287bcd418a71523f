// Stand-in for Compose's Dp: a density-independent length.
package unit

@JvmInline
value class Dp(val value: Float) {
    override fun toString(): String = "$value.dp"
}
