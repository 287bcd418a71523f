// Stand-in for expo-sensors' sensor service subscription: registers its listener with the device's SensorManager for one sensor type, at its update interval.
package sensorservice

import android.content.Context
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.facebook.react.bridge.ReactApplicationContext

class SensorSubscription(val reactContext: ReactApplicationContext, val sensorType: Int, val listener: Any, interval: Long) {
    /** Milliseconds between deliveries; a new interval re-registers a registered listener at once. */
    var updateInterval: Int = interval.toInt()
        set(value) {
            field = value
            if (isEnabled) { stop(); start() }
        }

    /** Whether the listener is registered. */
    var isEnabled = false
        private set

    private val manager get() = reactContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** Registers the listener for the device's default sensor of the type; without one, nothing is delivered. */
    fun start() {
        if (isEnabled) return
        val sensor = manager.getDefaultSensor(sensorType) ?: return
        isEnabled = manager.registerListener(listener as SensorEventListener, sensor, updateInterval * 1000)
    }

    fun stop() {
        if (!isEnabled) return
        manager.unregisterListener(listener as SensorEventListener, manager.getDefaultSensor(sensorType))
        isEnabled = false
    }
}
