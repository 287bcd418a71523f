// Stand-in for OpenIAP's "store not connected" failure, thrown as is.
package app.store

object FailureResult : Exception("Billing client is not ready") {
    private fun readResolve(): Any = FailureResult
}
