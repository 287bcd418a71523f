// Stand-in for datatransport's upload sender: the state holding its delivery context.
package sender

class EventSender(@JvmField val viewState: State) {
    class State(@JvmField val baseContext: Any?)
}
