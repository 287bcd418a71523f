/*
 * Holds the mixed in-app and subscription entries of one query.
 */
package app.billing

data class AllProductsResult(val products: List<ProductEntry>)
