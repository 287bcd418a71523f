package app.billing

/** One product of a mixed (All) query: an in-app product or a subscription. */
sealed interface ProductEntry {
    /** The entry's product as JS receives it. */
    fun toRecord(): Map<String, Any?> = when (this) {
        is InAppEntry -> product.toRecord()
        is SubscriptionEntry -> product.toRecord()
    }
}
