// Stand-in for a React Native screens event spec: its event name and its JS handler name.
package events

interface EventNameProvider {
    fun getEventName(): String

    fun getHandlerName(): String
}
