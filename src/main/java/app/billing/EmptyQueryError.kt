package app.billing

/** A query for one product kind named no product ids. */
object EmptyQueryError : Exception("No product ids given") {
    private fun readResolve(): Any = EmptyQueryError
}
