// Stand-in for expo-video's time update record.
package expo.modules.video.records

class TimeUpdate(val currentTime: Double = 0.0)
