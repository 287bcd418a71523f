/*
 * Opens the purchase connection under the module's connection mutex and settles the promise with
 * true or an INIT_CONNECTION_ERROR rejection. It first stores the current activity, if any, as a
 * weak reference, and resolves at once when the module is already initialized. Otherwise it
 * attaches listeners once with the shared isInitialized flag and event buffer, calls
 * initConnection with the optionally mapped config, then sets the flag and drains buffered events.
 */
package app.iap

import android.util.Log
import app.core.AppContextHolder
import app.iap.purchase.FilterGroup
import iapmodule.IapModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import listeners.Localization
import mapping.toConnectionConfig
import promise.PromiseHandler
import java.lang.ref.WeakReference

class InitConnectionCoroutine(
    val module: IapModule,
    val promise: PromiseHandler,
    val config: Map<String, Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The mutex serializes runs of this block, so concurrent calls cannot both pass the
        // isInitialized check and connect twice.
        module.connectionMutex.withLock {
            try {
                // A missing activity only logs a warning, and the connection still goes ahead.
                runCatching { module.currentActivity() }
                    .onSuccess { activity ->
                        val message = "Activity available: ${activity.javaClass.name}"
                        if (Log.isLoggable("ExpoIap", Log.DEBUG)) {
                            Log.d("ExpoIap", message)
                        }
                        module.openIap().activityRef = WeakReference(activity)
                    }
                    .onFailure {
                        Log.w("ExpoIap", "Activity not available during initConnection - OpenIAP will use Context")
                    }

                if (module.isInitialized.get()) {
                    AppContextHolder.logResult(true, "initConnection")
                    promise.resolve(true)
                    return@withLock
                }

                // The flag is set before attaching, so later calls skip attaching even when this
                // connection attempt fails.
                if (!module.listenersAttached) {
                    module.listenersAttached = true
                    Localization.attachListeners(
                        module.openIap(),
                        module,
                        module.listenerState,
                        module.isInitialized,
                        module.bufferedEvents
                    )
                }

                val connectionConfig = config?.let { toConnectionConfig(it) }
                val result = module.openIap().initConnection(connectionConfig)

                if (!result) {
                    // Clearing the buffer drops the events queued before this failure, so a later
                    // successful attempt will not flush them.
                    module.bufferedEvents.clear()
                    val error = IllegalStateException("Failed to initialize connection")
                    Log.e("ExpoIap", "initConnection failed: ${error.localizedMessage}", error)
                    promise.reject(
                        FilterGroup.INIT_CONNECTION_ERROR,
                        "Failed to initialize connection",
                        null
                    )
                    return@withLock
                }

                module.isInitialized.set(true)
                // Deliver events that were queued before the connection was ready
                var buffered = module.bufferedEvents.poll()
                // A failed send is logged and skipped, so one bad event neither stops the
                // remaining events nor rejects the promise.
                while (buffered != null) {
                    val (eventName, payload) = buffered
                    runCatching {
                        module.sendEvent(eventName, payload)
                    }.onFailure { error ->
                        Log.e("ExpoIap", "flush buffered event $eventName failed: ${error.localizedMessage}", error)
                    }
                    buffered = module.bufferedEvents.poll()
                }

                AppContextHolder.logResult(true, "initConnection")
                promise.resolve(true)
            } catch (error: Exception) {
                Log.e("ExpoIap", "initConnection failed: ${error.localizedMessage}", error)
                promise.reject(
                    FilterGroup.INIT_CONNECTION_ERROR,
                    error.message,
                    error
                )
            }
        }
    }
}
