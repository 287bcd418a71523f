/*
 * Checks that the descriptor read for SavableBitmapCompressionTrait targets SavableBitmapOptions
 * and exposes one property, compression, whose getter and setter work directly on the options
 * object.
 */
package image.savable

import expo.modules.kotlin.traits.SavableTrait.Companion.SavableBitmapOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavableBitmapCompressionTraitTest {
    @Test
    fun compressionIsReadAndWrittenThroughTheDescriptor() {
        val descriptor = pika.Descriptors.read(SavableBitmapCompressionTrait::class.java)
        assertEquals(SavableBitmapOptions::class.java, descriptor.type)
        val compression = descriptor.properties.single()!!
        assertEquals("compression", compression.name)

        val options = SavableBitmapOptions(80)
        assertEquals(80, compression.get(options))
        compression.set(options, 55)
        assertEquals(55, options.compression)

        // Property index 1 is out of range for a trait with a single property, and null cannot be
        // stored in the Int field.
        assertThrows(IndexOutOfBoundsException::class.java) { SavableBitmapCompressionTrait().`__pika$PropertyGet`(options, 1) }
        assertThrows(NullPointerException::class.java) { compression.set(options, null) }
    }
}
