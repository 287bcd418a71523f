/*
 * Renders a drawable into a new bitmap the size of its box, clipped by the given path when
 * present, and stores it in BitmapCache.cache. ScaledImageDrawable queues it after its first draw
 * with its own clip and drawable.
 */
package app.text.span

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.Log
import imagecache.BitmapCache

class BitmapCacheWriter(
    private val width: Int,
    private val height: Int,
    private val path: Path?,
    private val drawable: Drawable,
    private val cacheKey: ImageCacheKey
): Runnable {
    override fun run() {
        val bm: Bitmap
        val canvas = try {
            // ARGB_8888 takes four bytes per pixel, so a 200x100 box needs 80,000 bytes; running
            // out of memory here ends the task without caching anything.
            bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bm)
        }catch(e: OutOfMemoryError){
            Log.e("ScaledImageDrawable", "OOM caching bitmap ${width}x${height}")
            return
        }
        val path = path
        val drawable = drawable
        try {
            if (path != null) {
                val saved = canvas.save()
                canvas.clipPath(path)
                try {
                    drawable.draw(canvas)
                } finally {
                    canvas.restoreToCount(saved)
                }
            } else {
                drawable.draw(canvas)
            }
            // The entry is stored under the key BitmapCache.keyFor builds from the key's fields,
            // not under the ImageCacheKey object itself.
            BitmapCache.cache.put(
                BitmapCache.keyFor(
                    cacheKey.width,
                    cacheKey.height,
                    cacheKey.borderRadius,
                    cacheKey.url,
                    cacheKey.resizeMode
                ),
                bm
            )
        }catch(e: OutOfMemoryError){
            Log.e("ScaledImageDrawable", "OOM caching bitmap ${width}x${height}")
        }
    }
}
