// Stand-in for expo-sensors' BarometerModule (JS name ExponentBarometer): pressure in hPa.
package sensormodules

import android.hardware.SensorEvent

class BarometerModule : SensorModule("ExponentBarometer", 11, "barometerDidUpdate") {
    override fun payload(event: SensorEvent): Map<String, Any?> =
        mapOf("pressure" to event.values[0].toDouble(), "timestamp" to event.timestamp / 1_000_000_000.0)
}
