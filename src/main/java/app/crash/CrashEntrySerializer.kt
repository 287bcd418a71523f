/*
 * Turns an ExitRecord into a five-element structure and back. Serializing writes every field by
 * index. Deserializing accepts the elements in any order, records each index as a bit, and fails
 * unless all five bits are set. A null description therefore has to be written out explicitly.
 */
package app.crash

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A crash entry: one exit of the app's process, as its crash report file and its stored payload hold it. Every
 * field must be present when one is read; the index cases here follow the element order of the descriptor.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CrashEntrySerializer : KSerializer<ExitRecord> {
  /**
   * Element order fixes the indexes used below: reason 0, status 1, pid 2, timestamp 3,
   * description 4.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.crash.ExitRecord") {
    element<Int>("reason")
    element<Int>("status")
    element<Int>("pid")
    element<Long>("timestamp")
    element<String?>("description")
  }

  override fun deserialize(decoder: Decoder): ExitRecord {
    val composite = decoder.beginStructure(descriptor)
    // One bit per decoded field: all five give 31.
    var seen = 0
    var reason = 0
    var status = 0
    var pid = 0
    var timestamp = 0L
    var description: String? = null
    while (true) {
      // A format may yield elements in any order, so decoding loops until DECODE_DONE.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> reason = composite.decodeIntElement(descriptor, 0)
        1 -> status = composite.decodeIntElement(descriptor, 1)
        2 -> pid = composite.decodeIntElement(descriptor, 2)
        3 -> timestamp = composite.decodeLongElement(descriptor, 3)
        4 -> description = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable)
        else -> throw SerializationException("An unknown field for index $index")
      }
      // Example: seeing reason, pid and timestamp gives 1+4+8 = 13, and status and description
      // then count as missing. An unknown index has already thrown, so the shift stays within bits
      // 0 to 4.
      seen = seen or (1 shl index)
    }
    composite.endStructure(descriptor)
    // Checked after endStructure; the exception names each field whose bit is absent from 31.
    if (seen != 31) throwMissingFieldException(seen, 31, descriptor)
    return ExitRecord(reason, status, pid, timestamp, description)
  }

  override fun serialize(encoder: Encoder, value: ExitRecord) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeIntElement(descriptor, 0, value.reason)
    composite.encodeIntElement(descriptor, 1, value.status)
    composite.encodeIntElement(descriptor, 2, value.pid)
    composite.encodeLongElement(descriptor, 3, value.timestamp)
    // Takes the non-null String serializer; the encoder writes null itself when description is
    // null.
    composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.description)
    composite.endStructure(descriptor)
  }
}
