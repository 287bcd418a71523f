package app.products

/** A store product as the app reports it: its id, kind ("inapp" or "subs"), title and description. */
data class StoreProduct(val productId: String, val type: String, val title: String, val description: String) {
    /** The product as JS receives it. */
    fun toRecord(): Map<String, Any?> = mapOf("id" to productId, "type" to type, "title" to title, "description" to description)
}
