// Stand-in for expo-sensors' LightSensorModule (JS name ExpoLightSensor): illuminance in lux.
package sensormodules

import android.hardware.SensorEvent

class LightSensorModule : SensorModule("ExpoLightSensor", 14, "lightSensorDidUpdate") {
    override fun payload(event: SensorEvent): Map<String, Any?> =
        mapOf("illuminance" to event.values[0].toDouble(), "timestamp" to event.timestamp / 1_000_000_000.0)
}
