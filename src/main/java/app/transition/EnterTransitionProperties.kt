/*
 * Gives get and set access by integer index to the five properties of an EnterTransitionRecord,
 * and builds one static descriptor that lists those properties with their names, annotations,
 * types and indices. Every descriptor entry carries the same accessor instance, so the index an
 * entry is given must match the branch that reads and writes that property in both methods.
 */
package app.transition

import expo.modules.kotlin.records.Field
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.EnterTransitionType

/** Property accessors and descriptor for [EnterTransitionRecord]. */
class EnterTransitionProperties : zj.i_2 {
    override fun `__pika$PropertyGet`(
        target: Any?,
        index: Int,
    ): Any? {
        // Index order is type, initialAlpha, initialOffsetX, initialOffsetY, initialScale. A
        // target that is not an EnterTransitionRecord fails with ClassCastException before any
        // value is read.
        return when (index) {
            0 -> (target as EnterTransitionRecord).type
            1 -> (target as EnterTransitionRecord).initialAlpha
            2 -> (target as EnterTransitionRecord).initialOffsetX
            3 -> (target as EnterTransitionRecord).initialOffsetY
            4 -> (target as EnterTransitionRecord).initialScale
            else -> {
                // Any index outside 0 to 4, such as -1 or 5, is rejected with the index as the
                // message, before the target is cast.
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    override fun `__pika$PropertySet`(
        target: Any?,
        index: Int,
        value: Any?,
    ) {
        // Values are cast to the property's type without checking first. Index 0 needs a non-null
        // EnterTransitionType, so null there throws, while indices 1 to 4 accept null as a Float
        // value.
        when (index) {
            0 -> {
                val record = target as EnterTransitionRecord
                record.type = value as EnterTransitionType
            }
            1 -> (target as EnterTransitionRecord).initialAlpha = value as Float?
            2 -> (target as EnterTransitionRecord).initialOffsetX = value as Float?
            3 -> (target as EnterTransitionRecord).initialOffsetY = value as Float?
            4 -> (target as EnterTransitionRecord).initialScale = value as Float?
            else -> {
                throw IndexOutOfBoundsException(index.toString())
            }
        }
    }

    companion object {
        @JvmField
        val DESCRIPTOR: zj.f_2

        init {
            // One accessor is shared by all five entries, and the entries tell the properties
            // apart only by the index passed with it.
            val accessor = EnterTransitionProperties()
            val noArguments = ak.v_2.a
            val classAnnotations = arrayOf(fa.i_2(ei.K_2::class.java, noArguments))
            val visibility = zj.q_2.PUBLIC
            val typeProperty = zj.h_2(
                "type",
                visibility,
                arrayOf(fa.i_2(Field::class.java, noArguments)),
                zj.p_2.a(EnterTransitionType::class.java, false, null),
                0,
                accessor,
            )
            // The four Float properties share this one type value, while type gets its own type
            // built from EnterTransitionType.
            val floatType = zj.p_2.f
            val properties = arrayOf(
                typeProperty,
                zj.h_2("initialAlpha", visibility, arrayOf(fa.i_2(Field::class.java, noArguments)), floatType, 1, accessor),
                zj.h_2("initialOffsetX", visibility, arrayOf(fa.i_2(Field::class.java, noArguments)), floatType, 2, accessor),
                zj.h_2("initialOffsetY", visibility, arrayOf(fa.i_2(Field::class.java, noArguments)), floatType, 3, accessor),
                zj.h_2("initialScale", visibility, arrayOf(fa.i_2(Field::class.java, noArguments)), floatType, 4, accessor),
            )
            val extensions = arrayOf(
                n8.B_2(), n8.B_2(), n8.B_2(), n8.B_2(), n8.B_2(), n8.B_2(),
                n8.B_2(), n8.B_2(), n8.B_2(),
            )
            // DESCRIPTOR is assigned once, when the companion is initialized, after the properties
            // array is complete.
            DESCRIPTOR = zj.f_2(EnterTransitionRecord::class.java, classAnnotations, properties, extensions)
        }
    }
}
