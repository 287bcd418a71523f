/*
 * Tests ActionInvoker, whose integer selects an action to run on the receiver: building a sensor
 * proxy, subscribing a forwarder, checking a saveable value and notifying invalidated snapshot
 * scopes. Two tests launch the main activity so the application's module host exists, then find
 * modules by name and call their functions through it. The other tests build their receivers
 * directly and attach the shared context themselves.
 */
package app.core

import android.hardware.Sensor
import bridge.SensorEventForwarder
import com.facebook.react.bridge.ReactApplicationContext
import modules.AppContext
import modules.Module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import org.robolectric.Robolectric
import sensormodules.AccelerometerModule
import sensormodules.SensorModule
import sensormodules.DeviceMotionModule
import sensorservice.SensorSubscription
import snapshots.ScopeMap
import snapshots.StateObserver
import ui.saveable.SaverScope

@RunWith(RobolectricTestRunner::class)
class ActionInvokerTest {
    /**
     * This context is given to modules built outside the host.
     */
    private val appContext = AppContext(ReactApplicationContext(RuntimeEnvironment.getApplication()))

    /**
     * Attaches the test's context to a module built outside the host and returns the module for
     * chaining.
     */
    private fun <M : Module> M.attached(): M = also { it.appContext = this@ActionInvokerTest.appContext }

    @Test
    fun sensorModulesOfTheHostBuildForwardersOfTheirSensorType() {
        com.bumptech.glide.d_2.a = null
        // setup() runs the activity's lifecycle before the application's host is read.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = (RuntimeEnvironment.getApplication() as MainApplication).host
        val expected = mapOf(
            "ExponentAccelerometer" to Sensor.TYPE_ACCELEROMETER, "ExponentBarometer" to Sensor.TYPE_PRESSURE,
            "ExponentGyroscope" to Sensor.TYPE_GYROSCOPE, "ExpoLightSensor" to Sensor.TYPE_LIGHT,
            "ExponentMagnetometer" to Sensor.TYPE_MAGNETIC_FIELD,
            "ExponentMagnetometerUncalibrated" to Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, "ExponentPedometer" to Sensor.TYPE_STEP_COUNTER,
        )
        // Looks a module up by name and casts its proxy; a module of another kind fails the cast.
        fun forwarder(name: String) = (host.findModule(name) as SensorModule).sensorProxy as SensorEventForwarder
        for ((name, type) in expected) {
            // The module's lazy sensor proxy is ActionInvoker case 10-17 on the module.
            assertEquals(type, forwarder(name).sensorType)
        }
        // The host receives 50.0 as a double, and the forwarder stores it as the integer 50.
        host.callFunction("ExponentAccelerometer", "setUpdateInterval", listOf(50.0))
        assertEquals(50, forwarder("ExponentAccelerometer").sensorHolder().updateInterval)
    }

    @Test
    fun subscriptionOfAForwarder() {
        // Case 10 on the module builds the accelerometer forwarder, and case 6 on that forwarder
        // yields its subscription.
        val forwarder = ActionInvoker(AccelerometerModule().attached(), 10).invoke() as SensorEventForwarder
        val subscription = ActionInvoker(forwarder, 6).invoke() as SensorSubscription
        // Before any setUpdateInterval call, the interval is 100.
        assertEquals(listOf(Sensor.TYPE_ACCELEROMETER, 100), listOf(subscription.sensorType, subscription.updateInterval))
        assertSame(forwarder, subscription.listener)
    }

    @Test
    fun deviceMotionIntervalSetThroughTheHost() {
        com.bumptech.glide.d_2.a = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = (RuntimeEnvironment.getApplication() as MainApplication).host
        // Setting 100.0 through the host updates every subscription of the module.
        host.callFunction("ExponentDeviceMotion", "setUpdateInterval", listOf(100.0))
        // One subscription per device-motion sensor (case 12), each at the new interval.
        val subscriptions = (host.findModule("ExponentDeviceMotion") as DeviceMotionModule).subscriptions
        assertEquals(
            listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_GRAVITY),
            subscriptions.map { it.sensorType },
        )
        // Collapsing the intervals to a set checks that all five subscriptions share 100.
        assertEquals(setOf(100), subscriptions.map { it.updateInterval }.toSet())
    }

    @Test
    fun saveableAndSnapshotNotificationRules() {
        // Without a value, case 18 rejects the scope with the exact message checked here.
        val unset = SaverScope({ _, value -> value }, null)
        assertEquals("Value should be initialized", assertThrows(IllegalArgumentException::class.java) { ActionInvoker(unset, 18).invoke() }.message)
        assertNull(ActionInvoker(saveable.StateRegistryEntry(fragments.HostFragment()), 19).invoke()) // empty state → null

        val seen = ArrayList<Any?>()
        val scopes = ScopeMap { seen.add(it) }
        // Elements are written straight into the set's backing arrays, and the metadata word below
        // decides which slots count.
        scopes.invalidated.elements[0] = "A"
        scopes.invalidated.elements[1] = "B"
        scopes.invalidated.metadata[0] = -0x7f7f7f7f7f7ffdffL // slots 0 and 1 occupied
        val observer = StateObserver().apply { observedScopes.add(scopes) }
        // Case 20 hands each invalidated scope to the callback in slot order.
        ActionInvoker(observer, 20).invoke()
        assertEquals(listOf("A", "B"), seen)
        // Slot 0 is null after notification, so the set is cleared once it has been reported.
        assertNull(scopes.invalidated.elements[0])
    }
}
