/*
 * Runs sensor modules through the host after an app start, adding sensors and pushing events with
 * Robolectric's shadow SensorManager. The first test follows the accelerometer from startObserving
 * through one forwarded event to stopObserving, then device motion, then a lost context. The
 * second test checks that an update interval set after observing starts drops events that come too
 * soon after the last one sent.
 */
package bridge

import android.hardware.Sensor
import android.hardware.SensorManager
import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import errors.ModuleError
import expo.modules.kotlin.jni.PromiseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import sensormodules.SensorModule

@RunWith(RobolectricTestRunner::class)
class SensorEventForwarderTest {
    @Test
    fun sensorEventsReachJsWhileObserved() {
        d_2.a = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val host = app.host
        // These module functions are async, so callFunction gives a promise.
        fun call(module: String, function: String) = host.callFunction(module, function) as PromiseImpl
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE).also { sensors.addSensor(it) }
        // Every pushed event carries a timestamp of 2,000,000,000 ns, which JS receives as 2.0
        // seconds.
        fun push(sensor: Sensor, vararg values: Float) =
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(2_000_000_000L).build(), sensor)

        assertTrue(call("ExponentAccelerometer", "startObserving").settled)
        // The module's sensor proxy is the forwarder, and the manager must hold it as the
        // accelerometer's listener.
        val forwarder = (host.findModule("ExponentAccelerometer") as SensorModule).sensorProxy as SensorEventForwarder
        assertTrue(sensors.hasListener(forwarder, accelerometer))
        // Values are divided by standard gravity, so GRAVITY_EARTH, 0 and -GRAVITY_EARTH become x
        // 1, y 0 and z -1.
        push(accelerometer, SensorManager.GRAVITY_EARTH, 0f, -SensorManager.GRAVITY_EARTH)
        assertEquals(listOf("accelerometerDidUpdate" to mapOf("x" to 1.0, "y" to 0.0, "z" to -1.0, "timestamp" to 2.0)), host.sentEvents)

        call("ExponentAccelerometer", "stopObserving")
        // stopObserving removes the forwarder from every sensor, so the next push adds no event.
        assertFalse(sensors.hasListener(forwarder))
        push(accelerometer, 1f, 1f, 1f)
        assertEquals(1, host.sentEvents.size)

        // Device motion: the module itself listens to each of its sensors.
        call("ExponentDeviceMotion", "startObserving")
        // A gyroscope reading of pi rad/s comes out as an alpha rotation rate of 180, so rates
        // reach JS in degrees.
        push(gyroscope, Math.PI.toFloat(), 0f, 0f)
        val (name, motion) = host.sentEvents.last()
        assertEquals("deviceMotionDidUpdate", name)
        assertEquals(180.0, ((motion as Map<*, *>)["rotationRate"] as Map<*, *>)["alpha"] as Double, 1e-4)

        // A lost context rejects with the module error.
        ((host.findModule("ExponentGyroscope") as SensorModule).sensorProxy as SensorEventForwarder).contextRef.clear()
        // With the gyroscope forwarder's context reference cleared, startObserving rejects with a
        // ModuleError of kind 13.
        assertEquals(13, (call("ExponentGyroscope", "startObserving").error as ModuleError).kind)
    }

    /** An interval JS sets while it listens spaces the events it receives from then on. */
    @Test
    fun anIntervalSetWhileListeningTakesEffectAtOnce() {
        d_2.a = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT).also { sensors.addSensor(it) }
        app.host.callFunction("ExpoLightSensor", "startObserving", emptyList())
        // The interval is given in milliseconds and set only after observing has begun.
        app.host.callFunction("ExpoLightSensor", "setUpdateInterval", listOf(500.0))
        // Light events at 1000, 1200 and 1600 ms, each with its timestamp in ns and a value equal
        // to its ms. 1200 comes only 200 ms after the last sent event, under 500, and is dropped.
        // 1600 is 600 ms after 1000 and is sent.
        for (ms in listOf(1000L, 1200L, 1600L)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, floatArrayOf(ms.toFloat())).setTimestamp(ms * 1_000_000).build(), light)
        }
        assertEquals(listOf(1000.0, 1600.0), app.host.sentEvents.map { (it.second as Map<*, *>)["illuminance"] })
    }
}
