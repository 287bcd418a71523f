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

    /**
     * The dev support manager of a release build: RN's DefaultDevSupportManagerFactory gives the
     * release (no-op) manager, here found by its class name.
     */
    val devSupportManager: interfaces.DevSupportManager by lazy {
        Class.forName("com.facebook.react.devsupport.NoOpDevSupportManager").getDeclaredConstructor().newInstance() as interfaces.DevSupportManager
    }

    /** An exception the host cannot handle goes to the dev support manager. */
    fun handleHostException(e: Exception) = devSupportManager.handleException(e)

    /** The host's executor for follow-up tasks (runs them at once). */
    @JvmField val e: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    /** The host's lifecycle state and its state tracer. */
    class HostState {
        var state: com.facebook.react.common.LifecycleState = com.facebook.react.common.LifecycleState.BEFORE_CREATE
        var logger: Any? = logging.Tracer()
    }

    @JvmField val o = HostState()

    /** The host's tracer for instance creation. */
    @JvmField val n = logging.Tracer()

    /** The current activity. */
    fun c(): Activity? = reactContext?.currentActivity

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
            // React Native's core permissions module, under the name JS uses.
            Hf.d_2(Hf.d_2.Host(ctx)).let { nativeModules[it.getName()] = it }
            for (pkg in config.packages) {
                for (module in pkg.createNativeModules(ctx)) nativeModules[module.getName()] = module
                for (manager in pkg.createViewManagers(ctx)) viewManagers[manager.getName()] = manager
            }
            reactContext = ctx
            r.forEach { it.onReactContextInitialized(ctx) }
        }
        ctx.currentActivity = activity
    }

    private fun expoProxy() = nativeModules.values.filterIsInstance<ExpoModulesProxy>().firstOrNull()

    override fun findModule(name: String): Any? = nativeModules[name] ?: expoProxy()?.module(name)

    private val viewManagers = LinkedHashMap<String, com.facebook.react.uimanager.BaseViewManager>()

    override fun findViewManager(name: String) = viewManagers[name]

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

    companion object {
        /** The bridgeless host's load marker holder (obfuscated y). */
        @JvmField var y: Any? = null
    }
}
