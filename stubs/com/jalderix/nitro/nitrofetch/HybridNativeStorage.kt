// Stand-in for Nitro fetch's native storage: its lazy preferences (a).
package com.jalderix.nitro.nitrofetch

object HybridNativeStorage {
    @JvmField val a = errors.LazyValue()
}
