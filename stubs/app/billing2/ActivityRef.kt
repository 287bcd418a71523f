// Stand-in for OpenIAP's Android module (what expo-iap's openIap() gives): the activity, the Play store over Play Billing (which answers unpaid), product queries and billing calls.
package app.billing2

import android.app.Activity
import app.billing.ProductRepository
import app.billing.QueryRequest
import app.core2.ProductFetchLambda
import app.store.BillingProgram
import app.store.DeepLinkRequest
import app.store.FailureResult
import app.store.IapStore
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.android.billingclient.api.BillingClient
import mapping.ConnectionConfig

class ActivityRef {
    /** The activity purchase flows start from, held weakly. */
    @JvmField var activityRef: WeakReference<Activity>? = null

    /** The scope the module's billing calls run in. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The stores; primary is Play. */
    val state: StateFlow<Stores> = MutableStateFlow(Stores(IapStore()))

    class Stores(val primary: IapStore)

    private val store get() = state.value.primary

    /** Connects Play Billing (a client already set is kept); true when the connection is ready. */
    suspend fun initConnection(config: ConnectionConfig?): Boolean {
        val client = store.billingClient ?: BillingClient()
        store.billingClient = client
        return client.isReady
    }

    /** Drops the Play Billing connection. */
    suspend fun endConnection(): Boolean {
        store.billingClient = null
        return true
    }

    /** endConnection as a suspend function called with its continuation (obfuscated name p). */
    @JvmField
    var p: Function1<Any?, Any?> = { continuation ->
        @Suppress("UNCHECKED_CAST")
        (suspend { endConnection() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }

    /** The product and subscription client. */
    fun client(): ActivityRef = this

    /** Queries the store's products through the app's product fetch. */
    suspend fun query(request: QueryRequest): Any? =
        ProductFetchLambda(ProductRepository(Dispatchers.IO, store.billingClient), request).invoke(null)

    /** Opens the store's subscription page; plain: no Play store app here. */
    suspend fun deepLink(request: DeepLinkRequest) {
        store.billingClient ?: throw FailureResult
    }

    /** The account's Play country. */
    suspend fun getStorefront(): String = (store.billingClient ?: throw FailureResult).countryCode

    /** Alternative billing is not offered by this stand-in's store. */
    suspend fun checkAlternativeBillingAvailabilityAndroid(): Boolean = false

    suspend fun showAlternativeBillingDialogAndroid(): Boolean = false

    companion object {
        @JvmStatic
        fun activity(holder: ActivityRef): Activity? = holder.activityRef?.get()

        @JvmStatic
        fun billing(holder: ActivityRef, program: String): BillingProgram = when (program) {
            "external-offer" -> BillingProgram.ExternalOffer
            "external-content-link" -> BillingProgram.ExternalContentLink
            else -> BillingProgram.Unspecified
        }
    }
}
