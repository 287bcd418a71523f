/*
 * Wraps an in-app StoreProduct as one entry of a mixed query.
 */
package app.billing

import app.products.StoreProduct

data class InAppEntry(val product: StoreProduct) : ProductEntry
