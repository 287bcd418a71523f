// Stand-in for expo-sensors' AccelerometerModule (JS name ExponentAccelerometer): acceleration in g.
package sensormodules

import android.hardware.SensorEvent
import android.hardware.SensorManager

class AccelerometerModule : SensorModule("ExponentAccelerometer", 10, "accelerometerDidUpdate") {
    override fun payload(event: SensorEvent): Map<String, Any?> =
        super.payload(event).mapValues { (key, value) -> if (key == "timestamp") value else (value as Double) / SensorManager.GRAVITY_EARTH }
}
