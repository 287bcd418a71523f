// Stand-in for Google Play Billing's ProductDetails: one store product.
package com.android.billingclient.api

class ProductDetails(val productId: String, val productType: String, val title: String, val description: String)
