// Stand-in for Nitro fetch's Cronet holder: its lazy executor (a).
package com.jalderix.nitro.nitrofetch

object HybridNitroCronet {
    @JvmField val a = fetching.FetchState()
}
