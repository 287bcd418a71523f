// Stand-in for Compose Material's ripple defaults: the extra radius of a bounded ripple, in dp.
package ripple

object RippleDefaults {
    const val radius: Float = 10f
}
