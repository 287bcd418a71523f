/*
 * Describes DeletingOptions to the reflection layer: DESCRIPTOR lists an ExpoRecord type reference
 * and one Boolean property, idempotent, at index 0, with a DeletingOptionsSpec as its accessor.
 * Reads and writes made through that descriptor call the get and set methods below, which switch
 * on the index.
 */
package filesystem

import records.ExpoRecord
import expo.modules.filesystem.legacy.DeletingOptions
import expo.modules.kotlin.records.Field
import typeinfo.TypeRef
import common.Optionality
import arguments.ArgumentInfo
import reflection.ClassDefiner
import reflection.ClassDefinition
import reflection.PropertyDefinition
import reflection.PropertyTypes
import reflection.Visibility

class DeletingOptionsSpec : ClassDefiner {
    companion object {
        @JvmField
        val DESCRIPTOR: ClassDefinition = ClassDefinition(
            DeletingOptions::class.java,
            arrayOf(
                TypeRef(
                    ExpoRecord::class.java, Optionality.DEFAULT
                )
            ),
            arrayOf(
                PropertyDefinition(
                    "idempotent",
                    Visibility.PUBLIC,
                    arrayOf(
                        TypeRef(
                            Field::class.java, Optionality.DEFAULT
                        )
                    ),
                    PropertyTypes.BOOLEAN,
                    0, DeletingOptionsSpec()
                )
            ), arrayOf<ArgumentInfo>(
                ArgumentInfo(),
                ArgumentInfo(),
                ArgumentInfo(),
                ArgumentInfo(),
                ArgumentInfo()
            )
        )
    }

    /**
     * Index 0 is the only valid index; any other throws IndexOutOfBoundsException carrying the
     * index. A target that is not a DeletingOptions throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? =
        when (index) {
            0 -> (target as DeletingOptions).idempotent
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        when (index) {
            // The cast rejects null, which matches the non-nullable BOOLEAN type declared for
            // index 0.
            0 -> (target as DeletingOptions).idempotent = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
