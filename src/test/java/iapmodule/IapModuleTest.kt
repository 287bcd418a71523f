/*
 * Exercises IapModule through the app's module host the way JavaScript calls it: each call goes
 * through callFunction and returns a promise, and js() polls that promise until it settles. Store,
 * a BillingClient subclass, answers product queries from two fixed lists, and its ready flag
 * decides whether connecting succeeds. Tests install a store on the module's primary state before
 * initConnection, then check buffered events, product lookup, transaction finishing, external
 * links and teardown. A third test checks AddTimeFunction's arithmetic and which queued events
 * LatestEventAction handles from a closed channel.
 */
package iapmodule

import app.iap.AddTimeFunction
import app.iap.purchase.FilterGroup
import app.iap2.LatestEventAction
import app.store.DeveloperError
import app.store.ErrorMessages
import app.store.LaunchMode
import app.ui.UiEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.jni.PromiseImpl
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IapModuleTest {
    /** A Play store that lists in-app [inApp] and subscriptions [subs]; nothing is paid unless a test adds a token. */
    private class Store(val inApp: List<String>, val subs: List<String>, ready: Boolean = true) : BillingClient(ready) {
        /**
         * The list is picked by type: "inapp" chooses inApp and any other type chooses subs. The
         * result keeps only the requested ids, in the list's own order.
         */
        override suspend fun queryProductDetails(productType: String, productIds: List<String>) =
            (if (productType == "inapp") inApp else subs).filter { it in productIds }.map { ProductDetails(it, productType, it, "") }
    }

    private lateinit var app: MainApplication
    private lateinit var module: IapModule

    @Before
    fun startApp() {
        d_2.a = null
        // Setting up MainActivity starts the app, so the host has the ExpoIap module registered
        // when it is looked up.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app = RuntimeEnvironment.getApplication() as MainApplication
        module = app.host.findModule("ExpoIap") as IapModule
    }

    /** Calls [function] as JS does and waits for its promise: the value, or the error's code and message. */
    private fun js(function: String, vararg args: Any?): Any? {
        val promise = app.host.callFunction("ExpoIap", function, args.toList()) as PromiseImpl
        // Polls every 5 ms for up to 5 s; if the promise has not settled by then, the helper
        // returns whatever the promise holds at that point.
        val deadline = System.currentTimeMillis() + 5000
        while (!promise.settled && System.currentTimeMillis() < deadline) Thread.sleep(5)
        // A rejection becomes a (code, message) pair, with a null code when the error is not a
        // CodedException. A resolved promise gives its value.
        return promise.error?.let { (it as? CodedException)?.code to it.message } ?: promise.i().lastValue
    }

    @Test
    fun jsConnectsFetchesFinishesLinksAndEnds() {
        val store = Store(inApp = listOf("a"), subs = listOf("a", "b"))
        // The store is installed on the primary state before initConnection, which then connects
        // through it.
        module.openIap().state.value.primary.billingClient = store
        // These events are queued before connecting; the next check expects initConnection to send
        // them to the host in queue order.
        module.bufferedEvents.add("purchase-updated" to mapOf("n" to 1))
        module.bufferedEvents.add("purchase-error" to mapOf("n" to 2))

        assertEquals(true, js("initConnection"))
        assertEquals(listOf("purchase-updated", "purchase-error"), app.host.sentEvents.map { it.first }.filter { it.startsWith("purchase") })
        // A second initConnection while already connected also resolves true.
        assertEquals(true, js("initConnection"))

        val products = js("fetchProducts", mapOf("skus" to listOf("b", "a", "c"), "type" to "all")) as List<*>
        // Results follow the requested order b, a. "a", listed under both types, comes back once,
        // as inapp, and the unknown "c" is dropped.
        assertEquals(listOf("b" to "subs", "a" to "inapp"), products.map { (it as Map<*, *>).let { p -> p["id"] to p["type"] } })

        // Without a purchaseToken the call is rejected; with a token the store does not own, it is
        // rejected as not owned.
        assertEquals("Missing purchase token on purchase", (js("finishTransaction", mapOf("productId" to "a"), true) as Pair<*, *>).second)
        assertEquals("Item not owned", (js("finishTransaction", mapOf("productId" to "a", "purchaseToken" to "tok"), true) as Pair<*, *>).second)
        store.ownedPurchaseTokens.add("tok")
        // The call with false must leave the token owned, because the call with true that follows
        // still succeeds; that second call removes it.
        assertEquals(true, js("finishTransaction", mapOf("productId" to "a", "purchaseToken" to "tok"), false))
        assertEquals(true, js("finishTransaction", mapOf("productId" to "a", "purchaseToken" to "tok"), true))
        assertEquals(emptySet<String>(), store.ownedPurchaseTokens)

        // An empty linkUri is rejected with DeveloperError's code.
        assertEquals(DeveloperError.CODE, (js("launchExternalLinkAndroid", mapOf("billingProgram" to "external-offer", "linkUri" to "")) as Pair<*, *>).first)
        assertEquals(true, js("launchExternalLinkAndroid", mapOf("billingProgram" to "external-offer", "linkUri" to "https://example.com", "launchMode" to "caller-will-launch-link")))
        // The accepted link is recorded on the primary state with the launch mode parsed from its
        // string.
        assertEquals(LaunchMode.CallerWillLaunchLink, module.openIap().state.value.primary.launchedLinks.single().launchMode)

        assertEquals(true, js("endConnection"))
        // Ending the connection clears the initialized flag, unlocks the connection mutex and
        // removes the billing client.
        assertEquals(listOf(false, false, null), listOf(module.isInitialized.get(), module.connectionMutex.isLocked, module.openIap().state.value.primary.billingClient))
    }

    @Test
    fun failedConnectionRejectsAndDropsBufferedEvents() {
        module.openIap().state.value.primary.billingClient = Store(emptyList(), emptyList(), ready = false)
        module.bufferedEvents.add("purchase-updated" to null)
        // A store that is not ready makes initConnection reject with the init-connection error,
        // leaves the module uninitialized and discards the buffered event instead of sending it.
        assertEquals(FilterGroup.INIT_CONNECTION_ERROR to "Failed to initialize connection", js("initConnection"))
        assertEquals(listOf(false, true), listOf(module.isInitialized.get(), module.bufferedEvents.isEmpty()))
        // With no live connection, fetching is refused with the Fetch code.
        assertEquals(ErrorMessages.Fetch to "Billing client is not ready", js("fetchProducts", mapOf("skus" to listOf("a"), "type" to "in-app")))
    }

    @Test
    fun timerAddsTimeAndEventsConflateToTheNewest() {
        // The duration is added to the millisecond input: 1000 + 5 s = 6000.
        assertEquals(6000L, AddTimeFunction(5.seconds)(1000L))
        // A null input and a zero duration are both refused, each with its own exception type.
        assertThrows(IllegalStateException::class.java) { AddTimeFunction(5.seconds)(null) }
        assertThrows(IllegalArgumentException::class.java) { AddTimeFunction(Duration.ZERO)(1000L) }

        val handled = mutableListOf<String>()
        val channel = Channel<UiEvent>(Channel.UNLIMITED)
        // All three events are queued and the channel is closed before the action runs; A is
        // dropped while B and C are handled.
        listOf("A", "B", "C").forEach { channel.trySend(UiEvent(it)) }
        channel.close()
        runBlocking { LatestEventAction(channel) { handled.add(it.name) }.run(this) }
        assertEquals(listOf("B", "C"), handled)
    }
}
