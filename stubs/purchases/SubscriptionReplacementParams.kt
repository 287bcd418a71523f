// Stand-in for expo-iap's subscription replacement parameters (old product and replacement mode).
package purchases

data class SubscriptionReplacementParams(val oldProductId: String, val replacementMode: String)
