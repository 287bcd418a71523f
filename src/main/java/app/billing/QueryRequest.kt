package app.billing

/** A product query: the store ids and the kind of product. */
data class QueryRequest(val productIds: List<String>, val type: ProductType)
