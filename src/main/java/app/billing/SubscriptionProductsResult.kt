/*
 * Holds the subscription StoreProducts a query returns, as one list.
 */
package app.billing

import app.products.StoreProduct

data class SubscriptionProductsResult(val products: List<StoreProduct>)
