// Stand-in for expo-image-picker's ImageExporter: writes a picked image into an output file.
package app.imaging

import android.content.ContentResolver
import android.net.Uri
import java.io.File

interface ImageExporter {
    /** Returns an ExportedImage. */
    fun export(source: Uri, output: File, contentResolver: ContentResolver): Any
}
