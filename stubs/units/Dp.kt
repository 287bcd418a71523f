// Stand-in for Compose's Dp.
package units

class Dp(val value: Float)
