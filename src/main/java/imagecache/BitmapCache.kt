package imagecache

import android.graphics.Bitmap
import android.util.LruCache
import app.text.span.ImageCacheKey

/** Scaled markdown images already drawn, by their size, corner radius, url and resize mode. */
object BitmapCache {
    @JvmField
    val cache = LruCache<ImageCacheKey, Bitmap>(32)

    @JvmStatic
    fun keyFor(width: Int, height: Int, borderRadius: Int, url: String, resizeMode: String): ImageCacheKey =
        ImageCacheKey(width, height, borderRadius, url, resizeMode)
}
