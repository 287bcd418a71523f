// Stand-in for Fresco AnimatedImageFactory (obfuscated): b the GIF decoder (absent here, so decoding is refused).
package V6

import com.facebook.animated.gif.GifImage

class a_2(val backendProvider: Any?, val executor: Any?, val cache: Any?) {
    companion object {
        @JvmField var b: Any? = null

        @JvmStatic
        fun a(source: Any?, options: b7.b_2, image: GifImage): h7.c_2 = object : h7.c_2 {}
    }
}
