// Stand-in for expo-image-picker's image export result: size and the written file.
package app.imaging

import android.content.ContentResolver
import java.io.ByteArrayOutputStream
import java.io.File

class ExportedImage(val width: Int, val height: Int, val file: File) {
    fun readData(contentResolver: ContentResolver): ByteArrayOutputStream? {
        if (!file.exists()) return null
        val out = ByteArrayOutputStream()
        file.inputStream().use { it.copyTo(out) }
        return out
    }
}
