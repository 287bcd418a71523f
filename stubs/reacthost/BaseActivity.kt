// Stand-in for React Native's ReactActivity: starts the application's host and shows its root view; asks for permissions on a listener's behalf.
package reacthost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactRootView
import expo.modules.core.interfaces.ReactActivityLifecycleListener

open class BaseActivity : Activity(), S7.j_2, u7.f_2 {

    /** The listener of the permission request in flight. */
    private var permissionListener: S7.k_2? = null

    /** The activity's delegate, whose React delegate can reload the JS bundle. */
    val activityDelegate = Delegate()

    class Delegate {
        var reactDelegate: ReactDelegate? = ReactDelegate()

        /** Expo's delegate wrapper: the activity lifecycle listeners of the Expo packages, made on create. */
        private var listeners: List<ReactActivityLifecycleListener> = emptyList()

        fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
            listeners = com.bumptech.glide.c_2.K().flatMap { it.createReactActivityLifecycleListeners(activity) }
            listeners.forEach { it.onCreate(activity, savedInstanceState) }
        }

        /** Tells every listener of [intent]; true when one handled it. */
        fun onNewIntent(intent: Intent): Boolean = listeners.map { it.onNewIntent(intent) }.any { it }
    }

    /** React Native's ReactDelegate: reload() restarts the JS bundle (no JS engine here, so it counts the reloads). */
    class ReactDelegate {
        var reloads = 0

        fun reload() {
            reloads++
        }
    }

    /** The JS component the root view shows. */
    open val mainComponentName: String = "main"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as HostProvider).host.start(this)
        setContentView(ReactRootView(this, mainComponentName))
        activityDelegate.onCreate(this, savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        if (!activityDelegate.onNewIntent(intent)) super.onNewIntent(intent)
    }

    override fun w(permissions: Array<String>, requestCode: Int, listener: S7.k_2) {
        permissionListener = listener
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A listener that has handled the result is dropped; one that asked again is kept.
        if (permissionListener?.onRequestPermissionsResult(requestCode, permissions, grantResults) == true) {
            permissionListener = null
        }
    }

    @Deprecated("Back goes through the host, as in React Native.")
    override fun onBackPressed() {
        // No JS engine handles back here, so the default runs at once.
        invokeDefaultBackPressed()
    }

    open fun invokeDefaultBackPressed() {
        finish()
    }
}
