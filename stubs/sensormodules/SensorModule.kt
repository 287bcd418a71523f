// Stand-in for expo-sensors' base sensor module: its definition (start and stop observing, and setUpdateInterval, whose body is the app's compiled lambda where the module has a forwarder) and the events it sends to JS, at most one per update interval.
package sensormodules

import android.hardware.SensorEvent
import app.core.ActionInvoker
import bridge.ModuleFunctionDispatcher
import bridge.SensorEventForwarder
import modules.Module
import modules.ModuleDefinition
import modules.ModuleDefinitionData

/**
 * [proxyCase] is the case of the app's lazy body (app.core.ActionInvoker) that builds this module's
 * sensor forwarder; the module's setUpdateInterval body is the app's bridge.ModuleFunctionDispatcher
 * case 0 over that forwarder. Each event goes to JS under [eventName].
 */
abstract class SensorModule(private val moduleName: String, private val proxyCase: Int = -1, private val eventName: String = "") : Module() {
    /** The last event delivered to this module. */
    var lastEvent: SensorEvent? = null

    /** The sensor forwarder, built on first use. */
    val sensorProxy: Any? by lazy { ActionInvoker(this, proxyCase).invoke() }

    /** The event time (ns) of the last event sent to JS. */
    private var lastSentTime: Long? = null

    /** Milliseconds at least between two events sent to JS: the subscription's current interval. */
    protected open val updateInterval: Int get() = (sensorProxy as SensorEventForwarder).sensorHolder().updateInterval

    open fun onSensorEvent(event: SensorEvent) {
        lastEvent = event
        lastSentTime?.let { if (event.timestamp - it < updateInterval * 1_000_000L) return }
        lastSentTime = event.timestamp
        sendEvent(eventName, payload(event))
    }

    /** The body JS receives: x, y, z and the event time in seconds. */
    protected open fun payload(event: SensorEvent): Map<String, Any?> = mapOf(
        "x" to event.values[0].toDouble(), "y" to event.values[1].toDouble(), "z" to event.values[2].toDouble(),
        "timestamp" to event.timestamp / 1_000_000_000.0,
    )

    /** Registers ([start]) or unregisters the forwarder's subscription; a lost context throws the module error. */
    protected open fun observe(start: Boolean) {
        val subscription = (sensorProxy as SensorEventForwarder).sensorHolder()
        if (start) subscription.start() else subscription.stop()
    }

    /** Sets the interval of a module without a sensor forwarder (device motion's subscriptions). */
    protected open fun setUpdateInterval(interval: Int) {}

    override fun definition(): ModuleDefinitionData = ModuleDefinition {
        Name(moduleName)
        AsyncFunction("startObserving") { _, promise -> observe(true); promise.resolve(null) }
        AsyncFunction("stopObserving") { _, promise -> observe(false); promise.resolve(null) }
        if (proxyCase >= 0) AsyncFunction("setUpdateInterval", listOf(Int::class.java), ModuleFunctionDispatcher({ sensorProxy }, 0))
        else AsyncFunction("setUpdateInterval", listOf(Int::class.java)) { interval, promise -> setUpdateInterval(interval as Int); promise.resolve(null) }
    }
}
