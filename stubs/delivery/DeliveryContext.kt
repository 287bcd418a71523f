// Stand-in for datatransport's TransportContext: a backend with a priority.
package delivery

import priority.Priority

data class DeliveryContext(val backendName: String, val priority: Priority = Priority.DEFAULT) {
    fun withPriority(priority: Priority): DeliveryContext = copy(priority = priority)
}
