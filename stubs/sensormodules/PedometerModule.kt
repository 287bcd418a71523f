// Stand-in for expo-sensors' PedometerModule (JS name ExponentPedometer): steps counted since the first event.
package sensormodules

import android.hardware.SensorEvent

class PedometerModule : SensorModule("ExponentPedometer", 17, "Exponent.pedometerUpdate") {
    private var stepsAtTheBeginning: Int? = null

    override fun payload(event: SensorEvent): Map<String, Any?> {
        val start = stepsAtTheBeginning ?: (event.values[0].toInt() - 1).also { stepsAtTheBeginning = it }
        return mapOf("steps" to (event.values[0] - start).toDouble())
    }
}
