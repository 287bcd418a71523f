/*
 * Runs BillingActionLambda against a stubbed billing client and checks the value that each action
 * kind settles its promise with.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import modules.PromiseHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingActionLambdaTest {
    /**
     * Every settlement is recorded, so single() in call fails if the promise settles zero times or
     * more than once.
     */
    private class Settled : PromiseHandler {
        val values = mutableListOf<Any?>()
        override fun resolve(value: Any?) { values.add(value) }
        override fun reject(error: Throwable) { values.add(error) }
    }

    /**
     * invoke returns a Job, and joining it waits for the coroutine that settles the promise.
     */
    private fun call(store: ActivityRef, kind: Int): Any? = runBlocking {
        val promise = Settled()
        (BillingActionLambda(store, kind).invoke(arrayOf(promise)) as Job).join()
        promise.values.single()
    }

    @Test
    fun billingActionsResolveWithTheStoresAnswer() {
        val store = ActivityRef()
        store.state.value.primary.billingClient = object : BillingClient() {
            override val countryCode get() = "HU"
        }
        // Kind 2 resolves with the client's country code; kind 1 resolves with true.
        assertEquals("HU", call(store, 2))
        assertEquals(true, call(store, 1))
    }
}
