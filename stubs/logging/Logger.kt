// Stand-in for expo-updates' logger: passes each entry line to every sink.
package logging

import sinks.LogSink

class Logger(val sinks: List<LogSink>) {
    fun log(level: LogLevel, entry: String, error: Throwable?) {
        sinks.forEach { it.write(entry) }
    }

    fun logError(entry: String, error: Throwable?) = log(LogLevel.Error, entry, error)

    companion object {
        /** React Native's FLog.i: one message under a tag, to the platform log. */
        @JvmStatic
        fun log(tag: String, message: String) {
            android.util.Log.i(tag, message)
        }

        @JvmStatic
        fun logWarning(logger: Logger, entry: String) = logger.log(LogLevel.Warn, entry, null)
    }
}
