/*
 * Runs ProductFetchLambda against a fake billing client and checks which results and errors come
 * back for each product type. Store answers queries from fixed id lists and fails any type whose
 * list is null, so a test can make one query type fail while the other succeeds.
 */
package app.core2

import app.billing.AllProductsResult
import app.billing.BillingUnavailableError
import app.billing.EmptyQueryError
import app.billing.InAppEntry
import app.billing.InAppProductsResult
import app.billing.ProductRepository
import app.billing.ProductType
import app.billing.QueryRequest
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ProductFetchLambdaTest {
    /** A store listing [inApp] and [subs] product ids; a null list makes that query fail. */
    private class Store(val inApp: List<String>?, val subs: List<String>?, ready: Boolean = true) : BillingClient(ready) {
        override suspend fun queryProductDetails(productType: String, productIds: List<String>): List<ProductDetails> {
            val listed = (if (productType == "inapp") inApp else subs) ?: throw IllegalStateException("$productType failed")
            // An empty id list matches every listed product; each result is built from its id, its
            // type and two strings derived from the id.
            return listed.filter { productIds.isEmpty() || it in productIds }.map { ProductDetails(it, productType, "T$it", "D$it") }
        }
    }

    private fun fetch(client: BillingClient?, ids: List<String>, type: ProductType) = runBlocking {
        // The Unconfined dispatcher keeps the work on the runBlocking thread, and runCatching
        // turns a thrown error into a Result the tests can inspect.
        runCatching { ProductFetchLambda(ProductRepository(Dispatchers.Unconfined, client), QueryRequest(ids, type)).invoke(this) }
    }

    @Test
    fun aFailedQueryIsDroppedAndOnlyNothingLoadingFails() {
        // An All query with the subscription half failing still succeeds with the in-app products;
        // the failed half is dropped.
        assertEquals(listOf("a"), (fetch(Store(listOf("a"), null), listOf("a"), ProductType.All).getOrThrow() as AllProductsResult).products.map { (it as InAppEntry).product.productId })
        // Only when every query fails does the in-app error surface.
        assertEquals("inapp failed", fetch(Store(null, null), listOf("a"), ProductType.All).exceptionOrNull()!!.message)
        assertEquals(listOf("a"), (fetch(Store(listOf("a", "z"), null), listOf("a"), ProductType.InApp).getOrThrow() as InAppProductsResult).products.map { it.productId })

        // A client that is not ready fails with BillingUnavailableError, and an empty id list
        // fails with EmptyQueryError, even though Store itself would accept an empty list.
        assertSame(BillingUnavailableError, fetch(Store(listOf("a"), null, ready = false), listOf("a"), ProductType.InApp).exceptionOrNull())
        assertSame(EmptyQueryError, fetch(Store(listOf("a"), null), emptyList(), ProductType.Subscription).exceptionOrNull())
    }
}
