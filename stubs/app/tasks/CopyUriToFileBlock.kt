// Stand-in for expo-image-picker's copy step: copies a content URI into a file.
package app.tasks

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope

class CopyUriToFileBlock(
    private val file: File,
    private val uri: Uri,
    private val contentResolver: ContentResolver,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val input = contentResolver.openInputStream(uri) ?: throw IllegalStateException("Cannot open $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return Unit
    }
}
