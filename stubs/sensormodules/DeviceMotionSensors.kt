// Stand-in for expo-sensors' device-motion sensor list: gyroscope, linear acceleration, accelerometer, rotation vector, gravity.
package sensormodules

import android.hardware.Sensor

object DeviceMotionSensors {
    @JvmField
    val TYPES: ArrayList<Int> = arrayListOf(
        Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ACCELEROMETER,
        Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_GRAVITY,
    )
}
