// Stand-in for the dev-launcher host controller: loads app URLs and forwards configuration changes once ready.
package host

import android.content.ComponentCallbacks

interface AppHostController {
    val ready: Ready
    val delegate: ComponentCallbacks

    fun loadUrl(url: String, reload: Boolean)

    /** Blocks until the host is ready (q). */
    fun interface Ready {
        fun q()
    }
}
