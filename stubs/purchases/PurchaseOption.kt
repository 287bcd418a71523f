// Stand-in for expo-iap's purchase type option (in-app or subscription).
package purchases

enum class PurchaseOption { InApp, Subs }
