// Stand-in for expo-sensors' AccelerometerModule (JS name ExponentAccelerometer).
package sensormodules

class AccelerometerModule : SensorModule("ExponentAccelerometer", 10)
