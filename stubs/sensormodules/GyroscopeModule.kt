// Stand-in for expo-sensors' GyroscopeModule (JS name ExponentGyroscope).
package sensormodules

class GyroscopeModule : SensorModule("ExponentGyroscope", 13, "gyroscopeDidUpdate")
