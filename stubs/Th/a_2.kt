// Stand-in for a React Native event-emitter module: records each event it sends to JS.
package Th

open class a_2 {
    val sent = mutableListOf<Pair<String, Map<*, *>>>()

    fun sendEvent(name: String, body: Map<*, *>) {
        sent.add(name to body)
    }
}
