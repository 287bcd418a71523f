/*
 * Encodes and decodes MemoryUsageSnapshot as a structure of three Longs in the order physical,
 * available, javaHeap. serialize passes the work to the class's own write$Self method between
 * beginStructure and endStructure. deserialize reads elements by index in whatever order they
 * arrive. It then rebuilds the object through a constructor that also takes a bit mask of the
 * fields it found.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metrics2

import expo.modules.appmetrics.memory.MemoryUsageSnapshot
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object MemoryUsageSnapshotSerializer : GeneratedSerializer<MemoryUsageSnapshot> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("expo.modules.appmetrics.memory.MemoryUsageSnapshot", this, 3).apply {
      // Passing false marks each element as not optional.
      addElement("physical", false)
      addElement("available", false)
      addElement("javaHeap", false)
    }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf(LongSerializer, LongSerializer, LongSerializer)
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): MemoryUsageSnapshot {
    val descriptor = descriptor
    // Bit mask of the elements read: 1 for physical, 2 for available and 4 for javaHeap. For
    // example, input with only physical and javaHeap gives 5.
    var flags = 0
    val composite = decoder.beginStructure(descriptor)
    var physical = 0L
    var available = 0L
    var javaHeap = 0L
    var loop = true
    while (loop) {
      // -1 signals that the decoder has no more elements. Any index above 2 throws
      // UnknownFieldException.
      when (val i = composite.decodeElementIndex(descriptor)) {
        -1 -> loop = false
        0 -> {
          physical = composite.decodeLongElement(descriptor, 0)
          flags = flags or 1
        }
        1 -> {
          available = composite.decodeLongElement(descriptor, 1)
          flags = flags or 2
        }
        2 -> {
          javaHeap = composite.decodeLongElement(descriptor, 2)
          flags = flags or 4
        }
        else -> throw kotlinx.serialization.UnknownFieldException(i)
      }
    }
    composite.endStructure(descriptor)
    // Missing fields reach the constructor as 0L, together with the mask showing they were absent.
    return MemoryUsageSnapshot(flags, physical, available, javaHeap, null)
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: MemoryUsageSnapshot) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    MemoryUsageSnapshot.`write$Self$expo_app_metrics_release`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
