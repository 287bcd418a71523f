// Stand-in for expo-sensors' LightSensorModule (JS name ExpoLightSensor).
package sensormodules

class LightSensorModule : SensorModule("ExpoLightSensor", 14)
