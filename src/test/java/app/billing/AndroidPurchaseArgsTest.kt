/*
 * Checks that AndroidPurchaseArgs has value semantics. Its constructor takes ten arguments, but
 * equals, hashCode and toString cover twelve fields in declaration order, and the two fields that
 * are not passed read as null.
 */
package app.billing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import purchases.PurchaseOption

class AndroidPurchaseArgsTest {
    /**
     * Only the token and type vary, so any inequality comes from one of those two.
     */
    private fun args(token: String? = "t", type: PurchaseOption = PurchaseOption.InApp) =
        AndroidPurchaseArgs(listOf(listOf("sku")), false, "acc", null, null, token, 2, null, null, type)

    @Test
    fun valueSemanticsCountTheTwoUnsetFieldsAsNull() {
        assertEquals(args(), args())
        assertNotEquals(args(), args(token = "u"))
        assertNotEquals(args(), args(type = PurchaseOption.Subs))

        // Fields in order, with a null slot before type and one after it.
        var expected = listOf(listOf("sku")).hashCode()
        // Each term is one field's hash in order: null counts 0 and an Int counts as itself, so
        // replacementMode 2 adds 2.
        for (term in listOf(false.hashCode(), "acc".hashCode(), 0, 0, "t".hashCode(), 2, 0, 0, 0)) expected = expected * 31 + term
        // The type is folded in, then a final multiply by 31 with nothing added accounts for the
        // null field after type.
        expected = (expected * 31 + PurchaseOption.InApp.hashCode()) * 31
        assertEquals(expected, args().hashCode())

        assertEquals(
            "AndroidPurchaseArgs(skus=[[sku]], isOfferPersonalized=false, obfuscatedAccountId=acc, obfuscatedProfileId=null, " +
                "offerToken=null, purchaseToken=t, replacementMode=2, subscriptionOffers=null, subscriptionProductReplacementParams=null, " +
                "developerBillingOption=null, type=InApp, useAlternativeBilling=null)",
            args().toString(),
        )
    }
}
