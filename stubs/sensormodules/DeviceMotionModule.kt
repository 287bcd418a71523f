// Stand-in for expo-sensors' DeviceMotionModule: one module fed by several sensors.
package sensormodules

class DeviceMotionModule : SensorModule(NAME) {
    companion object {
        const val NAME = "ExponentDeviceMotion"
    }
}
