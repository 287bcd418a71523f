package media

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The body ImageSource2.loadThumbnail runs: kind 1 reads the source's file through the resolver and
 * gives its thumbnail at the source's width and height (null when the file is no image).
 */
class ImageSourceAction(
  private val resolver: ContentResolver,
  private val source: ImageSource2,
  private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    val image = resolver.openInputStream(Uri.fromFile(source.imageFile))?.use { BitmapFactory.decodeStream(it) } ?: return null
    return ThumbnailUtils.extractThumbnail(image, source.width, source.height)
  }
}
