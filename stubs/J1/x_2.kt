// Stand-in for Compose UI's DialogProperties (obfuscated).
package J1

data class x_2(
    val dismissOnBackPress: Boolean,
    val dismissOnClickOutside: Boolean,
    val usePlatformDefaultWidth: Boolean,
    val decorFitsSystemWindows: Boolean,
) {
    /**
     * The defaults argument is ignored, so all four flags are used as passed, whereas Compose's
     * DialogProperties gives any omitted argument its default.
     */
    constructor(a: Boolean, b: Boolean, c: Boolean, d: Boolean, defaults: Int) : this(a, b, c, d)
}
