// Stand-in for a React Native screens event: its event name and its JS registration name.
package events

interface NamedEvent {
    fun getEventName(): String

    fun registrationName(): String
}
