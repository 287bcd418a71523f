// Stand-in for the transport runtime's TransportContext: backend name, priority and extras.
package transport

import builders.ContextBuilder
import encoding.PriorityMapping

data class DeliveryContext(val backendName: String?, val priority: PriorityMapping?, val extras: ByteArray?) {
    fun withPriority(priority: PriorityMapping): DeliveryContext = copy(priority = priority)

    companion object {
        @JvmStatic
        fun builder(): ContextBuilder = ContextBuilder()
    }
}
