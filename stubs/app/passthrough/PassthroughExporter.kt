// Stand-in for expo-image-picker's raw exporter: copies the image unchanged and reads its size.
package app.passthrough

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import app.imaging.ExportedImage
import app.imaging.ImageExporter
import java.io.File

class PassthroughExporter(private val kind: Int, private val marker: Byte) : ImageExporter {
    override fun export(source: Uri, output: File, contentResolver: ContentResolver): Any {
        val input = contentResolver.openInputStream(source) ?: throw IllegalStateException("Cannot open $source")
        input.use { stream -> output.outputStream().use { stream.copyTo(it) } }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(output.path, bounds)
        return ExportedImage(bounds.outWidth, bounds.outHeight, output)
    }
}
