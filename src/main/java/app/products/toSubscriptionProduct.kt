/*
 * Builds the subscription store product record from Play Billing product details.
 */
package app.products

import com.android.billingclient.api.ProductDetails

fun ProductDetails.toSubscriptionProduct(): StoreProduct = StoreProduct(productId, "subs", title, description)
