// Stand-in for Play services' connection callbacks (obfuscated): n.o(status) reports a connection failure.
package com.google.android.gms.common.api.internal

import status.ConnectionStatus

open class y_2(@JvmField val n: Listener) {
    fun interface Listener {
        fun o(status: ConnectionStatus)
    }
}
