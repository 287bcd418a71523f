// Stand-in for expo-iap's module: h is the connection lock, c() the OpenIAP client (p ends the connection; Play Billing answers true), g isInitialized, f the buffered events, e listenersAttached.
package oh

import java.util.concurrent.atomic.AtomicBoolean

open class o {
    @JvmField val h: Sl.a_2 = Sl.a_2()
    @JvmField val g: AtomicBoolean = AtomicBoolean(false)
    @JvmField val f: MutableList<Any?> = mutableListOf()
    @JvmField var e: Boolean = false
    @JvmField val client: OpenIap = OpenIap()

    fun c(): OpenIap = client

    class OpenIap {
        /** endConnection, a suspend () -> Boolean. */
        @JvmField var p: Function1<Any?, Any?> = { true }
    }
}
