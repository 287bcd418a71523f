// Stand-in for React Native's ReactHostImpl: creates the packages' modules and dispatches calls to them by name.
// The JS engine is not here; a caller plays JS through callFunction.
package com.facebook.react.runtime

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.fabric.ComponentFactory
import hostconfig.ExpoModulesProxy
import hostconfig.HostConfig
import hostconfig.HostListener
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArrayList
import reacthost.ReactHost

class ReactHostImpl(
    private val context: Context,
    val config: HostConfig,
    val componentFactory: ComponentFactory
) : ReactHost {

    /** The host's dev-support manager slot; release builds keep a plain one. */
    @JvmField val f: Any = Any()

    /** Listeners told when the React context is ready. */
    @JvmField val r: MutableList<HostListener> = CopyOnWriteArrayList()

    /** The current React instance (none: the JS engine is not here). */
    @JvmField var j: ReactInstance? = null

    /** Reports a soft error of the host (raiseSoftException): logged, not thrown. */
    fun j(error: Exception?, method: String?, message: String) {
        android.util.Log.w("ReactHost", "$method: $message", error)
    }

    private val nativeModules = LinkedHashMap<String, NativeModule>()

    override var reactContext: ReactApplicationContext? = null
        private set

    override val moduleNames: List<String>
        get() = nativeModules.values.flatMap { module ->
            if (module is ExpoModulesProxy) module.moduleNames else listOf(module.getName())
        }

    @Synchronized
    override fun start(activity: Activity?) {
        val ctx = reactContext ?: ReactApplicationContext(context).also { ctx ->
            for (pkg in config.packages) {
                for (module in pkg.createNativeModules(ctx)) nativeModules[module.getName()] = module
            }
            reactContext = ctx
            r.forEach { it.onReactContextInitialized(ctx) }
        }
        ctx.currentActivity = activity
    }

    private fun expoProxy() = nativeModules.values.filterIsInstance<ExpoModulesProxy>().firstOrNull()

    override fun findModule(name: String): Any? = nativeModules[name] ?: expoProxy()?.module(name)

    override fun callFunction(module: String, function: String, args: List<Any?>): Any? {
        expoProxy()?.definition(module)?.let { return it.call(function, args) }
        val target = nativeModules[module] ?: throw IllegalArgumentException("No module named $module")
        val method = target.javaClass.methods.firstOrNull { it.name == function && it.parameterCount == args.size }
            ?: throw NoSuchMethodException("$module.$function")
        return try {
            method.invoke(target, *args.toTypedArray())
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
