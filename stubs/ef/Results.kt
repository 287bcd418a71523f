// Stand-in for a drawable load callback and its results (obfuscated): s_2 the callback, c_2 a drawable, b_2.a none.
package ef

fun interface s_2 {
    fun invoke(result: Any?)
}

data class c_2(val drawable: android.graphics.drawable.Drawable)

class b_2 private constructor() {
    companion object {
        @JvmField val a = b_2()
    }
}
