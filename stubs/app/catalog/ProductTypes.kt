// Stand-in for OpenIAP's product-type parsing of the type string JS passes.
package app.catalog

import app.billing.ProductType

object ProductTypes {
    @JvmStatic
    fun lookup(type: String): ProductType = when (type) {
        "in-app", "inapp" -> ProductType.InApp
        "subs" -> ProductType.Subscription
        "all" -> ProductType.All
        else -> throw IllegalArgumentException("Unsupported product type: $type")
    }
}
