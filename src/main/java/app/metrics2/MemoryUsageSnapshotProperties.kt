/*
 * Describes MemoryUsageSnapshot's three Long properties and reads or writes them by index.
 * DESCRIPTOR lists the class annotations and one PropertyInfo per property. Each PropertyInfo
 * carries its index and a MemoryUsageSnapshotProperties instance. The get and set methods of that
 * instance use the same index to reach the matching property. A caller picks a PropertyInfo from
 * DESCRIPTOR and then uses its accessor with that index.
 */
package app.metrics2

import app.annotations.AnnotationInfo
import app.meta.MetadataSlot
import app.records.Introspectable
import app.values.NoArguments
import expo.modules.appmetrics.memory.MemoryUsageSnapshot
import expo.modules.kotlin.records.Field
import kotlinx.serialization.Serializable
import pika.ClassInfo
import pika.PropertyAccessor
import pika.PropertyInfo
import pika.Types
import pika.Visibility

class MemoryUsageSnapshotProperties : PropertyAccessor {
  /**
   * The index must match the DESCRIPTOR order: 0 is physical, 1 is available and 2 is javaHeap.
   * Any other index throws IndexOutOfBoundsException, and a self that is not a MemoryUsageSnapshot
   * fails the cast.
   */
  override fun `__pika$PropertyGet`(self: Any?, index: Int): Any? {
    return when (index) {
      0 -> (self as MemoryUsageSnapshot).physical
      1 -> (self as MemoryUsageSnapshot).available
      2 -> (self as MemoryUsageSnapshot).javaHeap
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * The value must be a non-null Long. A null or another type fails the cast and throws before
   * anything is written.
   */
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      0 -> (self as MemoryUsageSnapshot).physical = value as Long
      1 -> (self as MemoryUsageSnapshot).available = value as Long
      2 -> (self as MemoryUsageSnapshot).javaHeap = value as Long
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    @JvmField
    val DESCRIPTOR: ClassInfo =
      ClassInfo(
        MemoryUsageSnapshot::class.java,
        arrayOf<AnnotationInfo>(
          AnnotationInfo(Serializable::class.java, NoArguments.INSTANCE),
          AnnotationInfo(Introspectable::class.java, NoArguments.INSTANCE),
        ),
        arrayOfNulls<PropertyInfo>(3).apply {
          // All three entries share one accessor instance, which has no fields of its own.
          val properties = MemoryUsageSnapshotProperties()
          this[0] = PropertyInfo("physical", Visibility.PUBLIC, arrayOf<AnnotationInfo>(AnnotationInfo(Field::class.java, NoArguments.INSTANCE)), Types.LONG, 0, properties)
          this[1] = PropertyInfo("available", Visibility.PUBLIC, arrayOf<AnnotationInfo>(AnnotationInfo(Field::class.java, NoArguments.INSTANCE)), Types.LONG, 1, properties)
          this[2] = PropertyInfo("javaHeap", Visibility.PUBLIC, arrayOf<AnnotationInfo>(AnnotationInfo(Field::class.java, NoArguments.INSTANCE)), Types.LONG, 2, properties)
        },
        arrayOf<MetadataSlot>(MetadataSlot(), MetadataSlot(), MetadataSlot(), MetadataSlot(), MetadataSlot(), MetadataSlot(), MetadataSlot(), MetadataSlot()),
      )
  }
}
