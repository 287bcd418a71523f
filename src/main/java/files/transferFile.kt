package files

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/** Copies file to the content at uri through resolver, replacing what was there. */
fun transferFile(file: File, uri: Uri, resolver: ContentResolver) {
    val output = resolver.openOutputStream(uri, "wt") ?: throw FileNotFoundException("Cannot open $uri")
    output.use { out -> file.inputStream().use { it.copyTo(out) } }
}
