/*
 * Checks the generated serializer of MemoryUsageSnapshot against a minimal hand-written decoder
 * and encoder. It then checks the property descriptors that pika.Descriptors reads for the
 * snapshot and for LogEventOptions. The decoder and encoder work on a flat map of longs keyed by
 * element name, so the test sees exactly which fields a serializer reads or writes, and in what
 * order.
 */
package app.metrics2

import app.metrics.LogEventOptionsDescriptor
import expo.modules.appmetrics.logevents.LogEventOptions
import expo.modules.appmetrics.logevents.Severity
import expo.modules.appmetrics.memory.MemoryUsageSnapshot
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class RecordDescriptorsTest {
    /** A format that reads a flat map of longs, in the descriptor's element order (index 3 stands for a field the class lacks). */
    private class MapDecoder(private val values: Map<String, Long>, private val extra: Boolean = false) : AbstractDecoder() {
        /**
         * next is the element to look at next and current is the one decodeLong fills; both only
         * move forward.
         */
        private var next = 0
        private var current = -1
        override val serializersModule = EmptySerializersModule()

        override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
            // Elements missing from the map are skipped, so their fields keep the class's
            // defaults.
            while (next < descriptor.elementsCount) {
                current = next++
                if (descriptor.getElementName(current) in values) return current
            }
            // After the last element, extra reports index 3, which the descriptor lacks and the
            // serializer must reject.
            return if (extra) 3 else CompositeDecoder.DECODE_DONE
        }

        /**
         * The name list follows the descriptor's element order, so current indexes it directly.
         */
        override fun decodeLong(): Long = values.getValue(listOf("physical", "available", "javaHeap")[current])
    }

    /**
     * Records each long under the element name that encodeElement announced just before, in write
     * order.
     */
    private class MapEncoder : AbstractEncoder() {
        val values = LinkedHashMap<String, Long>()
        private var name = ""
        override val serializersModule = EmptySerializersModule()

        override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
            name = descriptor.getElementName(index)
            return true
        }

        override fun encodeLong(value: Long) {
            values[name] = value
        }
    }

    @Test
    fun snapshotsRoundTripAndDescriptorsReachTheirProperties() {
        val serializer = MemorySnapshotCompanion().serializer()
        val read = serializer.deserialize(MapDecoder(mapOf("physical" to 100L, "javaHeap" to 5L))) as MemoryUsageSnapshot
        // available was not in the map, so it keeps its default of 0.
        assertEquals(listOf(100L, 0L, 5L), listOf(read.physical, read.available, read.javaHeap))
        assertThrows(SerializationException::class.java) { serializer.deserialize(MapDecoder(emptyMap(), extra = true)) }

        val written = MapEncoder().also { MemoryUsageSnapshotSerializer.serialize(it, MemoryUsageSnapshot(1, 2, 3)) }
        assertEquals(mapOf("physical" to 1L, "available" to 2L, "javaHeap" to 3L), written.values)

        val properties = pika.Descriptors.read(MemoryUsageSnapshotProperties::class.java).properties.filterNotNull()
        assertEquals(listOf("physical", "available", "javaHeap"), properties.map { it.name })
        properties[1].set(read, 7L)
        assertEquals(listOf(100L, 7L, 5L), properties.map { it.get(read) })
        // Setting null into a long property fails, and index 3 is past the snapshot's three
        // properties.
        assertThrows(NullPointerException::class.java) { properties[0].set(read, null) }
        assertThrows(IndexOutOfBoundsException::class.java) { MemoryUsageSnapshotProperties().`__pika$PropertyGet`(read, 3) }

        val options = LogEventOptions().apply { body = "b"; severity = Severity.Warn }
        val fields = pika.Descriptors.read(LogEventOptionsDescriptor::class.java).properties.filterNotNull()
        // displayName set through the descriptor is read back by the matching getter, while
        // attributes, never set, reads null.
        assertEquals(listOf("displayName", "body", "attributes", "severity"), fields.map { it.name })
        fields[0].set(options, "shown")
        assertEquals(listOf("shown", "b", null, Severity.Warn), fields.map { it.get(options) })
        assertThrows(IndexOutOfBoundsException::class.java) { LogEventOptionsDescriptor().`__pika$PropertyGet`(options, 4) }
    }
}
