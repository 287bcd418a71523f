// Stand-in for expo-sensors' DeviceMotionModule (JS name ExponentDeviceMotion): one module fed by several sensors (ActionInvoker case 12 subscribes it to each), sending what they measured last.
package sensormodules

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2
import android.hardware.SensorManager
import app.core.ActionInvoker
import sensorservice.SensorSubscription

class DeviceMotionModule : SensorModule(NAME, eventName = "deviceMotionDidUpdate"), SensorEventListener2 {
    @Suppress("UNCHECKED_CAST")
    val subscriptions by lazy { ActionInvoker(this, 12).invoke() as List<SensorSubscription> }

    private val latest = HashMap<Int, SensorEvent>()

    override fun observe(start: Boolean) = subscriptions.forEach { if (start) it.start() else it.stop() }

    override fun setUpdateInterval(interval: Int) = subscriptions.forEach { it.updateInterval = interval }

    override val updateInterval get() = subscriptions.first().updateInterval

    override fun onSensorChanged(event: SensorEvent) {
        latest[event.sensor.type] = event
        onSensorEvent(event)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onFlushCompleted(sensor: Sensor?) {}

    /**
     * Only the sensor groups are sent here, whereas expo-sensors' device motion event also carries
     * interval and orientation fields.
     */
    override fun payload(event: SensorEvent): Map<String, Any?> = buildMap {
        fun xyz(e: SensorEvent) = mapOf("x" to e.values[0].toDouble(), "y" to e.values[1].toDouble(), "z" to e.values[2].toDouble())
        latest[Sensor.TYPE_LINEAR_ACCELERATION]?.let { put("acceleration", xyz(it)) }
        latest[Sensor.TYPE_ACCELEROMETER]?.let { put("accelerationIncludingGravity", xyz(it)) }
        latest[Sensor.TYPE_GYROSCOPE]?.let {
            put("rotationRate", mapOf("alpha" to Math.toDegrees(it.values[0].toDouble()), "beta" to Math.toDegrees(it.values[1].toDouble()), "gamma" to Math.toDegrees(it.values[2].toDouble())))
        }
        latest[Sensor.TYPE_ROTATION_VECTOR]?.let {
            val matrix = FloatArray(9).also { m -> SensorManager.getRotationMatrixFromVector(m, it.values) }
            val o = SensorManager.getOrientation(matrix, FloatArray(3))
            put("rotation", mapOf("alpha" to -o[0].toDouble(), "beta" to -o[1].toDouble(), "gamma" to o[2].toDouble()))
        }
    }

    companion object {
        const val NAME = "ExponentDeviceMotion"
    }
}
