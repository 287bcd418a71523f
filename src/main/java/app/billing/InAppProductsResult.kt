/*
 * Holds the in-app StoreProducts a query returns, as one list.
 */
package app.billing

import app.products.StoreProduct

data class InAppProductsResult(val products: List<StoreProduct>)
