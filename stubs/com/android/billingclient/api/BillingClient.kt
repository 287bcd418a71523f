// Stand-in for Google Play Billing's BillingClient: connected, but the store answers unpaid (no products).
package com.android.billingclient.api

open class BillingClient(open val isReady: Boolean = true) {
    /** The product query; this stand-in's store lists no products. */
    open suspend fun queryProductDetails(productType: String, productIds: List<String>): List<ProductDetails> = emptyList()
}
