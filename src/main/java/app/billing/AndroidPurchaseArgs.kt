/*
 * Holds the arguments of an Android purchase request, keeping the generated equals but replacing
 * hashCode and toString so that two properties the class does not declare still take their slots,
 * as null, in both results.
 */
package app.billing

import purchases.PurchaseOption
import purchases.SubscriptionReplacementParams

data class AndroidPurchaseArgs(

    val skus: List<List<String>>,
    val isOfferPersonalized: Boolean,
    val obfuscatedAccountId: String?,
    val obfuscatedProfileId: String?,
    val offerToken: String?,
    val purchaseToken: String?,
    val replacementMode: Int?,
    val subscriptionOffers: List<List<*>?>?,
    val subscriptionProductReplacementParams: SubscriptionReplacementParams?,
    val type: PurchaseOption,
) {
    // developerBillingOption and useAlternativeBilling are never set; they still count as null entries
    override fun hashCode(): Int {
        // Seeds with the skus hash and folds each later property in as result * 31 + hash, using 0
        // for a null property.
        var result = skus.hashCode()
        result = result * 31 + isOfferPersonalized.hashCode()
        result = result * 31 + (obfuscatedAccountId?.hashCode() ?: 0)
        result = result * 31 + (obfuscatedProfileId?.hashCode() ?: 0)
        result = result * 31 + (offerToken?.hashCode() ?: 0)
        result = result * 31 + (purchaseToken?.hashCode() ?: 0)
        result = result * 31 + (replacementMode?.hashCode() ?: 0)
        result = result * 31 + (subscriptionOffers?.hashCode() ?: 0)
        result = result * 31 + (subscriptionProductReplacementParams?.hashCode() ?: 0)
        // Multiplying by 961, which is 31 * 31, folds in the zero of the undeclared slot before
        // type; the final * 31 at the return does the same for the slot after type.
        result = result * 961 + type.hashCode()
        return result * 31
    }

    override fun toString(): String {
        // The two undeclared properties are printed as literal null in their positions, matching
        // the order that hashCode folds them in.
        return "AndroidPurchaseArgs(skus=$skus, isOfferPersonalized=$isOfferPersonalized, " +
            "obfuscatedAccountId=$obfuscatedAccountId, obfuscatedProfileId=$obfuscatedProfileId, " +
            "offerToken=$offerToken, purchaseToken=$purchaseToken, replacementMode=$replacementMode, " +
            "subscriptionOffers=$subscriptionOffers, " +
            "subscriptionProductReplacementParams=$subscriptionProductReplacementParams, " +
            "developerBillingOption=null, type=$type, useAlternativeBilling=null)"
    }
}
