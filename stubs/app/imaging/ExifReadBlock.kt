// Stand-in for expo-image-picker's EXIF read step; it reads no tags here (plain).
package app.imaging

import android.content.ContentResolver
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

class ExifReadBlock(
    private val contentResolver: ContentResolver,
    private val image: ExportedImage,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Bundle()
}
