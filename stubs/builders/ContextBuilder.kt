// Stand-in for the transport runtime's TransportContext.Builder.
package builders

import encoding.PriorityMapping
import transport.DeliveryContext

class ContextBuilder {
    private var backendName: String? = null
    @JvmField var priority: PriorityMapping? = null
    @JvmField var extras: ByteArray? = null

    fun setBackendName(name: String?): ContextBuilder = apply { backendName = name }

    /**
     * Nulls build here; the library's build() throws.
     */
    fun build(): DeliveryContext = DeliveryContext(backendName, priority, extras)
}
