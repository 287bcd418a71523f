// Stand-in for Fresco's AnimatedFactoryV2Impl: shared backend support (g), downscale flag (d) and its animated image factory (e, a, k).
package com.facebook.fresco.animation.factory

open class AnimatedFactoryV2Impl(@JvmField var d: Boolean = false) {
    @JvmField var g: Any? = null

    /** The animated image factory, made on first use; a its executor and k its cache (plain). */
    @JvmField var e: V6.a_2? = null
    @JvmField var a: Any? = null
    @JvmField var k: Any? = null
}
