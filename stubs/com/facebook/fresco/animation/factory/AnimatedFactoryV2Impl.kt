// Stand-in for Fresco's AnimatedFactoryV2Impl: shared backend support (g) and downscale flag (d).
package com.facebook.fresco.animation.factory

open class AnimatedFactoryV2Impl(@JvmField var d: Boolean = false) {
    @JvmField var g: Any? = null
}
