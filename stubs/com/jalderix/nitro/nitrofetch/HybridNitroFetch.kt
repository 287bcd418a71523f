// Stand-in for Nitro fetch's client: its lazy executor (a).
package com.jalderix.nitro.nitrofetch

object HybridNitroFetch {
    @JvmField val a = clients.ClientState()
}
