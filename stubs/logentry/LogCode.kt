// Stand-in for expo-updates' UpdatesErrorCode: the code a log entry carries.
package logentry

enum class LogCode(val code: String) { None("None"), UpdateFailedToLoad("UpdateFailedToLoad") }
