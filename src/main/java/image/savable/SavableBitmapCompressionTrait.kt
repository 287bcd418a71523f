/*
 * Gives index-based read and write access to the compression field of SavableBitmapOptions, where
 * 0 is the only valid index. DESCRIPTOR registers that index under the name "compression",
 * together with an instance of this accessor.
 */
package image.savable

import expo.modules.kotlin.traits.SavableTrait.Companion.SavableBitmapOptions

import model.BaseType

import options.TypeOptions

import pika.ClassMetadata
import pika.PropertyAccessor
import pika.PropertyKinds
import pika.PropertyMetadata
import pika.TypeArguments
import pika.Visibility

import state.ItemState

import types.TypeRef

// Reads and writes the properties of SavableBitmapOptions by index; index 0 is "compression".
class SavableBitmapCompressionTrait : PropertyAccessor {
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
    // Any other index throws IndexOutOfBoundsException with the index as its message, so index 1
    // gives "1".
    if (index != 0) {
      throw IndexOutOfBoundsException(index.toString())
    }
    // A null or non-SavableBitmapOptions instance fails this cast and throws.
    return (instance as SavableBitmapOptions).compression
  }

  /**
   * The value is cast to Int on assignment, so passing null or a non-Int value throws.
   */
  override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
    if (index != 0) {
      throw IndexOutOfBoundsException(index.toString())
    }
    (instance as SavableBitmapOptions).compression = value as Int
  }

  companion object {
    @JvmField
    val DESCRIPTOR = ClassMetadata(
      SavableBitmapOptions::class.java,
      arrayOf(
        TypeRef(BaseType::class.java, TypeOptions.DEFAULT)
      ),
      arrayOf(
        PropertyMetadata("compression", Visibility.PUBLIC, TypeArguments.NONE, PropertyKinds.DEFAULT, 0, SavableBitmapCompressionTrait())
      ),
      arrayOf(
        ItemState(),
        ItemState(),
        ItemState(),
        ItemState(),
        ItemState()
      )
    )
  }
}
