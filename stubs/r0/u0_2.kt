// Stand-in for the Compose runtime's RecomposeScopeImpl: holds the block that re-runs a composable.
package r0

class u0_2 {
    /** The restart block, called with (composer, changed flags). */
    @JvmField var d: Function2<Any?, Any?, Any?>? = null

    var block: Function2<n, Int, Unit>?
        get() = d?.let { f -> { c: n, i: Int -> f.invoke(c, i); Unit } }
        set(value) {
            d = value?.let { f -> { c: Any?, i: Any? -> f.invoke(c as n, i as Int) } }
        }
}
