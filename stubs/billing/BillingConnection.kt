// Stand-in for Play Billing's service connection: its client and the listener result it delivers.
package billing

open class BillingConnection(@JvmField val client: BillingClientWrapper) {
    @JvmField var delivered: Any? = null

    fun deliver(result: Any?) {
        delivered = result
    }
}
