// Stand-in for expo-sensors' base sensor module: its definition, whose bodies are the app's compiled lambdas, and the events it receives.
package sensormodules

import android.hardware.SensorEvent
import modules.Module
import modules.ModuleDefinition
import modules.ModuleDefinitionData
import modules.PromiseHandler

/**
 * [proxyCase] is the case of the app's lazy body (app.core.ActionInvoker) that builds this module's
 * sensor forwarder; the module's setUpdateInterval body is the app's bridge.ModuleFunctionDispatcher
 * case 0 over that forwarder. Both are reached by name, as the library reaches its R8-merged lambdas.
 */
abstract class SensorModule(private val moduleName: String, private val proxyCase: Int = -1) : Module() {
    /** The last event delivered to this module (what it would emit to JS). */
    var lastEvent: SensorEvent? = null

    /** The sensor forwarder, built on first use. */
    val sensorProxy: Any? by lazy { (appLambda("app.core.ActionInvoker", this, proxyCase) as () -> Any?)() }

    open fun onSensorEvent(event: SensorEvent) {
        lastEvent = event
    }

    override fun definition(): ModuleDefinitionData = ModuleDefinition {
        Name(moduleName)
        if (proxyCase >= 0) {
            Function("setUpdateInterval") { interval: Int ->
                var settled: Any? = null
                val promise = object : PromiseHandler {
                    override fun resolve(value: Any?) { settled = value }
                    override fun reject(error: Throwable) { throw error }
                }
                (appLambda("bridge.ModuleFunctionDispatcher", { sensorProxy }, 0) as (Any?, Any?) -> Any?)(interval, promise)
                settled
            }
        }
    }

    private fun appLambda(className: String, receiver: Any?, case: Int): Any =
        Class.forName(className).getConstructor(Any::class.java, Int::class.javaPrimitiveType).newInstance(receiver, case)
}
