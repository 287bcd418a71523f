// Stand-in for OpenIAP's Play store: its Play Billing connection and the external-link launch.
package app.store

import android.app.Activity
import com.android.billingclient.api.BillingClient

class IapStore {
    /** The Play Billing connection; null until initConnection. */
    @JvmField var billingClient: BillingClient? = null

    /** The external links launched, in order. */
    val launchedLinks = mutableListOf<ExternalLinkRequest>()

    /** Launches an external offer link; plain: no Play store here, so it is only recorded and reports launched. */
    fun launchExternalLink(request: ExternalLinkRequest, activity: Activity): Boolean {
        launchedLinks.add(request)
        return billingClient?.isReady == true
    }
}
