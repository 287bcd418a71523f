// Stand-in for the Compose runtime's RecomposeScopeImpl: holds the block that re-runs a composable.
package r0

class u0_2 {
    @JvmField var d: Function2<n, Int, Unit>? = null

    var block: Function2<n, Int, Unit>?
        get() = d
        set(value) { d = value }
}
