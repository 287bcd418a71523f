// Stand-in for OpenIAP's purchase as JS hands it back (StorePurchase), with its Play purchase token (PurchaseItem).
package app.store

interface StorePurchase

data class PurchaseItem(val productId: String, val purchaseToken: String?) : StorePurchase
