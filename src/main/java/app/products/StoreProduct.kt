package app.products

/** A store product as the app reports it: its id, kind ("inapp" or "subs"), title and description. */
data class StoreProduct(val productId: String, val type: String, val title: String, val description: String)
