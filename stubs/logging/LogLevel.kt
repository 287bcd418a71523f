// Stand-in for expo-updates' log type: the level a log entry carries.
package logging

enum class LogLevel(val levelName: String) {
    Debug("debug"), Info("info"), Warn("warn"), Error("error"), Fatal("fatal"), Timer("timer")
}
