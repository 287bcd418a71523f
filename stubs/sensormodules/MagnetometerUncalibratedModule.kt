// Stand-in for expo-sensors' MagnetometerUncalibratedModule (JS name ExponentMagnetometerUncalibrated).
package sensormodules

class MagnetometerUncalibratedModule : SensorModule("ExponentMagnetometerUncalibrated", 16, "magnetometerUncalibratedDidUpdate")
