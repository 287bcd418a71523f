// Stand-in for Play Billing's BillingClientImpl: its state and its result log (the store stays unpaid).
package billing

open class BillingClientWrapper {
    @JvmField var state: Int = 0
    @JvmField val loggedResults = ArrayList<Pair<Int, Any?>>()

    fun setState(state: Int) { this.state = state }

    fun logResult(reason: Int, result: Any?) { loggedResults.add(reason to result) }
}
