// Stand-in for React Native's DevSupportManager, with exactly the members that NoOpDevSupportManager implements, and the dev bundle download callback.
package interfaces

import android.app.Activity
import android.view.View
import callbacks.BundleListener
import callbacks.Filter
import com.facebook.react.bridge.ReactContext

interface DevSupportManager {
    val currentActivity: Activity?
    val currentReactContext: ReactContext?
    val isPackagerRunning: Boolean
    val isInspectorEnabled: Boolean
    val debugServerHost: String?
    val redBoxView: View?

    fun handleException(e: Exception)
    fun showNewJavaError(message: String)
    fun addDebugOverlay(overlay: View)
    fun setDevBundleListener(bundleListener: BundleListener)
    fun setReloadOnChangeEnabled(enabled: Boolean)
    fun setHotModuleReplacementEnabled(enabled: Boolean)
    fun reloadOnJsChange()
    fun startPollingOnChangeEndpoint()
    fun stopPollingOnChangeEndpoint()
    fun fetchSourceMap(url: String, filter: Filter)
    fun loadDevBundle(url: String, bundleListener: DevBundleCallback)
    fun toggleElementInspector()
    fun hideRedBoxDialog()
    fun dismissRedBox()
    fun connectToInspector()
}

/**
 * Declares no progress callback, unlike React Native's DevBundleDownloadListener, which also has
 * onProgress alongside onSuccess and onFailure.
 */
interface DevBundleCallback {
    fun onSuccess()

    fun onFailure(cause: Exception)
}
