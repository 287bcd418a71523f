// Stand-in for expo-app-metrics' log severity, with the raw value stored in the database.
package expo.modules.appmetrics.logevents

enum class Severity(val rawValue: String) {
    Trace("trace"),
    Debug("debug"),
    Info("info"),
    Warn("warn"),
    Error("error"),
    Fatal("fatal"),
}
