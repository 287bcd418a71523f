// Stand-in for expo-sensors' sensor service subscription: one listener on one sensor type, with its update interval.
package sensorservice

import com.facebook.react.bridge.ReactApplicationContext

class SensorSubscription(val reactContext: ReactApplicationContext, val sensorType: Int, val listener: Any, interval: Long) {
    /** Milliseconds between deliveries. */
    var updateInterval: Int = interval.toInt()
}
