package app.billing

/** One product of a mixed (All) query: an in-app product or a subscription. */
sealed interface ProductEntry
