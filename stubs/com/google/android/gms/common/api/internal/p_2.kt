// Stand-in for Play services' API client connection (obfuscated): d() connects, b is the client (a disconnects it with a reason).
package com.google.android.gms.common.api.internal

open class p_2(@JvmField val b: Client) {
    @JvmField var connects: Int = 0

    open fun d() {
        connects++
    }

    open class Client {
        @JvmField var disconnectReason: String? = null

        fun a(reason: String) {
            disconnectReason = reason
        }
    }
}
