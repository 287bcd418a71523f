// Stand-in for a React Native screens event: its native event name and its JS event name.
package eventing

interface EventSource {
    fun getEventName(): String

    fun getJsEventName(): String
}
