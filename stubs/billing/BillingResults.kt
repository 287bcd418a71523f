// Stand-in for Play Billing's BillingResults constants.
package billing

object BillingResults {
    @JvmField
    val SERVICE_TIMEOUT: Any = "SERVICE_TIMEOUT"
}
