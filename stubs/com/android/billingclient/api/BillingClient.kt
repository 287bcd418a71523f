// Stand-in for Google Play Billing's BillingClient: connected, but the store answers unpaid (no products, no purchase owned).
package com.android.billingclient.api

open class BillingClient(open val isReady: Boolean = true) {
    /** The product query; this stand-in's store lists no products. */
    open suspend fun queryProductDetails(productType: String, productIds: List<String>): List<ProductDetails> = emptyList()

    /** Purchase tokens the account owns: none, so nothing is paid (a test may add one). */
    val ownedPurchaseTokens: MutableSet<String> = mutableSetOf()

    /** The Play country of the account (billing config); plain: none known. */
    open val countryCode: String get() = ""

    /** Consumes an owned purchase; a token not owned answers ITEM_NOT_OWNED. */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        listener.onConsumeResponse(settle(params.purchaseToken, consume = true), params.purchaseToken)
    }

    /** Acknowledges an owned purchase; a token not owned answers ITEM_NOT_OWNED. */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(settle(params.purchaseToken, consume = false))
    }

    private fun settle(token: String, consume: Boolean): BillingResult = when {
        !isReady -> BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected")
        token !in ownedPurchaseTokens -> BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned")
        else -> {
            if (consume) ownedPurchaseTokens.remove(token)
            BillingResult(BillingResponseCode.OK, "")
        }
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val ITEM_NOT_OWNED = 8
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String)

fun interface ConsumeResponseListener {
    fun onConsumeResponse(result: BillingResult, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token: String? = null

        fun setPurchaseToken(token: String) = apply { this.token = token }

        fun build() = ConsumeParams(token ?: throw IllegalArgumentException("Purchase token must be set"))
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token: String? = null

        fun setPurchaseToken(token: String) = apply { this.token = token }

        fun build() = AcknowledgePurchaseParams(token ?: throw IllegalArgumentException("Purchase token must be set"))
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
