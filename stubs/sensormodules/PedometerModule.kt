// Stand-in for expo-sensors' PedometerModule (JS name ExponentPedometer).
package sensormodules

class PedometerModule : SensorModule("ExponentPedometer", 17)
