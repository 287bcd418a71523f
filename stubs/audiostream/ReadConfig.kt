// Stand-in for expo-audio's stream read settings.
package audiostream

class ReadConfig(val bufferSize: Int, val silenceThreshold: Float = 0f, val trackFlags: Int = 0)
