/*
 * Wraps a subscription StoreProduct as one entry of a mixed query.
 */
package app.billing

import app.products.StoreProduct

data class SubscriptionEntry(val product: StoreProduct) : ProductEntry
