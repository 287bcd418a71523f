// Stand-in for expo-app-metrics' MemoryUsageSnapshot: physical, available and Java heap bytes, with its serialization hooks.
package expo.modules.appmetrics.memory

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

class MemoryUsageSnapshot(var physical: Long, var available: Long, var javaHeap: Long) {
    /** The deserializing constructor: [seen] has one bit per decoded field; fields not seen keep the value given (0). */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, physical: Long, available: Long, javaHeap: Long, marker: Any?) :
        this(physical, available, javaHeap)

    override fun equals(other: Any?) = other is MemoryUsageSnapshot &&
        other.physical == physical && other.available == available && other.javaHeap == javaHeap

    override fun hashCode() = (physical * 31 + available).hashCode() * 31 + javaHeap.hashCode()

    companion object {
        @JvmStatic
        fun `write$Self$expo_app_metrics_release`(self: MemoryUsageSnapshot, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeLongElement(descriptor, 0, self.physical)
            output.encodeLongElement(descriptor, 1, self.available)
            output.encodeLongElement(descriptor, 2, self.javaHeap)
        }
    }
}
