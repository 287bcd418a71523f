// Stand-in for expo-updates' log type of a log entry, under a second name.
package marker

typealias MarkerKind = logging.LogLevel
