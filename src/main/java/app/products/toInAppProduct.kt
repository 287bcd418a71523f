/*
 * Builds the in-app store product record from Play Billing product details.
 */
package app.products

import com.android.billingclient.api.ProductDetails

fun ProductDetails.toInAppProduct(): StoreProduct = StoreProduct(productId, "inapp", title, description)
