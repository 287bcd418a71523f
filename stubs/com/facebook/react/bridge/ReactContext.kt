// Stand-in for React Native's ReactContext: the context the host hands to native modules.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.util.concurrent.CopyOnWriteArrayList

open class ReactContext(base: Context) : ContextWrapper(base) {
    /** The activity the host runs in, set by the host when it starts. */
    @get:JvmName("currentActivityValue")
    var currentActivity: Activity? = null

    /** The activity, under the getter name Java and Kotlin callers of RN use. */
    fun getCurrentActivity(): Activity? = currentActivity

    /** Whether this context runs without the legacy bridge (true with the new architecture the host uses). */
    open fun isBridgeless(): Boolean = true

    /** The legacy bridge's instance; none here. */
    open fun getCatalystInstance(): CatalystInstance? = null

    /** The native modules of a bridgeless host, set by the host when it creates them. */
    var nativeModules: Collection<NativeModule>? = null

    @JvmName("nativeModulesList")
    fun getNativeModules(): Collection<NativeModule>? = nativeModules

    /** The events sent to JS, in order (no JS runs here, so a run reads them from this list). */
    val sentEvents: MutableList<Pair<String, Any?>> = CopyOnWriteArrayList()

    /** Sends an event to JS's device event emitter. */
    fun emitDeviceEvent(eventName: String, data: Any?) {
        sentEvents.add(eventName to data)
    }

    /** The host resumed in activity. */
    fun onHostResume(activity: Activity?) {
        currentActivity = activity
    }
}
