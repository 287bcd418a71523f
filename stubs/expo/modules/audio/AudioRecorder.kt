// Stand-in for expo-audio's AudioRecorder shared object: its id (P) and the events it sends to JS (j).
package expo.modules.audio

open class AudioRecorder(@JvmField val P: String = "") {
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun j(name: String, body: Map<String, Any?>) {
        events.add(name to body)
    }
}
