// Stand-in for expo-sensors' MagnetometerModule (JS name ExponentMagnetometer).
package sensormodules

class MagnetometerModule : SensorModule("ExponentMagnetometer", 15, "magnetometerDidUpdate")
