/*
 * Implements DevSupportManager with inert behavior: every property reports null or false, and
 * every method but handleException does nothing. handleException passes the exception to a
 * DefaultJSExceptionHandler. Every member except connectToInspector is final, so subclasses such
 * as InspectorDevSupport can change only that one.
 */
package com.facebook.react.devsupport

import android.app.Activity
import android.view.View
import callbacks.BundleListener
import callbacks.Filter
import com.facebook.react.bridge.DefaultJSExceptionHandler
import com.facebook.react.bridge.JSExceptionHandler
import com.facebook.react.bridge.ReactContext
import interfaces.DevBundleCallback
import interfaces.DevSupportManager

/** Empty implementation of the dev support manager. */
open class NoOpDevSupportManager : DevSupportManager {
  /**
   * Created once per manager and reused for each handleException call.
   */
  private val defaultJSExceptionHandler: JSExceptionHandler = DefaultJSExceptionHandler()

  final override val currentActivity: Activity?
    get() {
      return null
    }

  final override val currentReactContext: ReactContext?
    get() {
      return null
    }

  final override val isPackagerRunning: Boolean
    get() {
      return false
    }

  final override val isInspectorEnabled: Boolean
    get() {
      return false
    }

  final override val debugServerHost: String?
    get() {
      return null
    }

  /**
   * This is the only override that acts on its input; the default handler decides what becomes of
   * the exception.
   */
  final override fun handleException(e: Exception) {
    defaultJSExceptionHandler.handleException(e)
  }

  final override fun showNewJavaError(message: String) {}

  final override fun addDebugOverlay(overlay: View) {}

  final override val redBoxView: View?
    get() {
      return null
    }

  final override fun setDevBundleListener(bundleListener: BundleListener) {}

  final override fun setReloadOnChangeEnabled(enabled: Boolean) {}

  final override fun setHotModuleReplacementEnabled(enabled: Boolean) {}

  final override fun reloadOnJsChange() {}

  final override fun startPollingOnChangeEndpoint() {}

  final override fun stopPollingOnChangeEndpoint() {}

  final override fun fetchSourceMap(url: String, filter: Filter) {}

  final override fun loadDevBundle(url: String, bundleListener: DevBundleCallback) {}

  final override fun toggleElementInspector() {}

  final override fun hideRedBoxDialog() {}

  final override fun dismissRedBox() {}

  /**
   * Left open so a subclass can add inspector connection while the rest of the manager stays
   * inert.
   */
  override fun connectToInspector() {}
}
