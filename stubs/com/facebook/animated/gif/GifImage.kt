// Stand-in for Fresco GifImage (plain: no decoder here).
package com.facebook.animated.gif

class GifImage private constructor() {
    companion object {
        @JvmStatic
        fun a(buffer: java.nio.ByteBuffer?, options: b7.b_2): GifImage = GifImage()

        @JvmStatic
        fun b(nativePtr: Long, size: Int, options: b7.b_2): GifImage = GifImage()
    }
}
