// Stand-in for expo-image-picker's compressing exporter: re-encodes the image at the given quality.
package app.compress

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.imaging.ExportedImage
import app.imaging.ImageExporter
import app.tasks.PickerModule
import java.io.File

/**
 * This stub never reads the module and decodes with BitmapFactory, whereas expo-image-picker loads
 * the image through the app context's image loader.
 */
class CompressingExporter(private val module: PickerModule, private val quality: Double) : ImageExporter {
    override fun export(source: Uri, output: File, contentResolver: ContentResolver): Any {
        val bitmap = contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalStateException("Cannot decode $source")
        val format = if (output.name.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        output.outputStream().use { bitmap.compress(format, (quality * 100).toInt(), it) }
        return ExportedImage(bitmap.width, bitmap.height, output)
    }
}
