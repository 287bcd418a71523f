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
        assertEquals(2, table[ImageContentScale.CROP.ordinal])
        assertEquals(6, table[ImageContentScale.INSIDE.ordinal])
        assertEquals(7, table[ImageContentScale.NONE.ordinal])
        assertEquals(ImageContentScale.entries.size, table.size)
    }
}
