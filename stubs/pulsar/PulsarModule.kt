// Stand-in for the Pulsar haptics library's React native module: holds the app's VibrationModule and passes JS calls to it.
package pulsar

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import java.lang.reflect.InvocationTargetException

class PulsarModule(reactContext: ReactApplicationContext) : NativeModule {

    // The app's module is reached by name, as the library's generated glue does.
    val vibrationModule: Any = Class.forName("vibration.VibrationModule")
        .getConstructor(ReactApplicationContext::class.java)
        .newInstance(reactContext)

    override fun getName(): String = "Pulsar"

    /** Plays the named haptic; false when there is none of that name. */
    fun playHaptic(name: String): Boolean {
        val handler = call(vibrationModule, "getHandler")!!
        val effect = call(handler, "resolveComponent", name) ?: return false
        invoke(Class.forName("effects.HapticEffect").getMethod("play"), effect)
        return true
    }

    /** Starts a continuous haptic; mode names a model.EffectMode, or null for the current one. */
    fun startHaptic(mode: String?, strength: Double, sharpness: Double) =
        control("start", player(mode), strength, sharpness)

    fun updateHaptic(strength: Double, sharpness: Double) = control("update", player(null), strength, sharpness)

    fun stopHaptic() {
        invoke(Class.forName("vibration.Vibrator").getMethod("stop"), player(null))
    }

    fun isHapticActive(): Boolean =
        invoke(Class.forName("vibration.Vibrator").getMethod("isActive"), player(null)) as Boolean

    fun getSupportLevel(): String = call(vibrationModule, "getSupportLevel").toString()

    private fun player(mode: String?): Any {
        val modeClass = Class.forName("model.EffectMode")
        val value = mode?.let { name -> modeClass.enumConstants.first { (it as Enum<*>).name == name } }
        return invoke(vibrationModule.javaClass.getMethod("getPlayer", modeClass), vibrationModule, value)!!
    }

    private fun control(name: String, player: Any, strength: Double, sharpness: Double) {
        val method = Class.forName("vibration.Vibrator").getMethod(name, Float::class.java, Float::class.java)
        invoke(method, player, strength.toFloat(), sharpness.toFloat())
    }

    private fun call(target: Any, name: String, vararg args: String): Any? =
        invoke(target.javaClass.getMethod(name, *args.map { String::class.java }.toTypedArray()), target, *args)

    private fun invoke(method: java.lang.reflect.Method, target: Any, vararg args: Any?): Any? = try {
        method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
