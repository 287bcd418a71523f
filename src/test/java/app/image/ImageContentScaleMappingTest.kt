/*
 * Checks two entries of a lookup table indexed by ImageContentScale ordinal: FIT maps to case 1
 * and NONE to case 7.
 */
package app.image

import expo.modules.ui.image.ImageContentScale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageContentScaleMappingTest {
    @Test
    fun eachContentScaleHasItsSwitchCase() {
        val table = ImageContentScaleMapping.`$SwitchMap$expo$modules$ui$image$ImageContentScale`
        assertEquals(1, table[ImageContentScale.FIT.ordinal])
        assertEquals(7, table[ImageContentScale.NONE.ordinal])
    }
}
