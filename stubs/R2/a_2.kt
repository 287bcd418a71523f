// Stand-in for graphics-shapes' CornerRounding (obfuscated): radius and smoothing (an Int second argument is the defaults mask).
package R2

class a_2(val radius: Float, val smoothing: Float) {
    constructor(radius: Float, mask: Int) : this(radius, 0f)
}
