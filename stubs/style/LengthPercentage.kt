// Stand-in for React Native's LengthPercentage: a length in points or a percentage.
package style

data class LengthPercentage(val value: Float, val percent: Boolean)
