// Stand-in for expo-sensors' BarometerModule (JS name ExponentBarometer).
package sensormodules

class BarometerModule : SensorModule("ExponentBarometer", 11)
