package app.billing

/** The store connection is missing or not ready. */
object BillingUnavailableError : Exception("Billing client is not ready") {
    private fun readResolve(): Any = BillingUnavailableError
}
