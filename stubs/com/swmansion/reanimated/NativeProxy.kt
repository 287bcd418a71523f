// Stand-in for Reanimated's NativeProxy: f runs a block on its UI queue (run at once here).
package com.swmansion.reanimated

open class NativeProxy {
    companion object {
        @JvmStatic
        fun f(proxy: NativeProxy, block: Function0<*>): Any? = block.invoke()
    }
}
