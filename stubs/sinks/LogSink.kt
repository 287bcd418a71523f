// Stand-in for expo-updates' log sinks: a named logcat sink or a file sink that appends lines.
package sinks

import java.io.File

class LogSink private constructor(val name: String?, val file: File?) {
    constructor(name: String) : this(name, null)
    constructor(file: File) : this(null, file)

    fun write(line: String) {
        if (file != null) file.appendText(line + "\n") else android.util.Log.i(name, line)
    }
}
