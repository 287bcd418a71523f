/*
 * Writes a 200×100 solid PNG to the cache directory and checks that ImageSource2 loads its
 * thumbnail at the 40×20 size given to its constructor. The suspend method is reached from a
 * blocking coroutine by passing the current continuation to it directly.
 */
package media

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageSource2Test {
    @Test
    fun thumbnailIsLoadedAtTheSourceSize() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "photo.png")
        // The bitmap is filled with one colour and saved as a lossless PNG, so decoding it at
        // another size is the only change under test.
        file.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val source = ImageSource2(40, 20, file)

        // loadThumbnail is a suspend function in its compiled form: the caller's continuation comes last.
        val thumbnail = runBlocking { suspendCoroutineUninterceptedOrReturn { cont -> source.loadThumbnail(context.contentResolver, cont) } } as Bitmap

        // The result is 40×20 although the file is 200×100, so the size given to the source
        // decides it, not the file's.
        assertEquals(40, thumbnail.width)
        assertEquals(20, thumbnail.height)
    }
}
