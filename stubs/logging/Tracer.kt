// Stand-in for React Native's host state tracer: keeps the lines it logs.
package logging

class Tracer {
    val lines = ArrayList<String>()

    fun log(method: String, message: String?) {
        lines.add(if (message == null) method else "$method: $message")
    }
}
