/*
 * Fits a bitmap drawable into a fixed width-by-height box: the constructor computes the image's
 * scaled size, centers it and builds an optional clip path once. draw paints through that clip
 * and, on its first call with a cache key and a non-empty box, queues a BitmapCacheWriter with the
 * same clip and drawable on the background executor.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import concurrent.BackgroundExecutor
import kotlin.math.max
import kotlin.math.min

class ScaledImageDrawable(
    imageDrawable: BitmapDrawable,
    private val width: Int,
    private val height: Int,
    borderRadius: Int,
    resizeModeEnabled: Boolean,
    resizeMode: String,
    fitWidth: Boolean,
    private val cacheKey: ImageCacheKey?
): Drawable() {
    /**
     * Set by the first draw that queues caching, so each instance queues at most one write.
     */
    private var cacheQueued = false
    private val imageDrawable: Drawable = imageDrawable

    private val clipPath: Path?
    init{
        // The reported size and bounds are always the full box, whatever size the image is drawn
        // at.
        setBounds(0,0, width, height)

        val intrinsicImageWidth = imageDrawable.intrinsicWidth
        val intrinsicImageHeight = imageDrawable.intrinsicHeight

        // Set clip path for exact mode
        val useExactMode = resizeModeEnabled && !fitWidth

        val computedDimensions = when {
            // Non-positive intrinsic sizes, as for a drawable with no intrinsic size, make the
            // image fill the whole box.
            intrinsicImageWidth > 0 && intrinsicImageHeight > 0 -> {
                when {
                    // Without resize mode the image fits inside the box keeping its aspect ratio,
                    // even when fitWidth is set: a 400x400 image in a 200x100 box scales by 0.25
                    // to 100x100.
                    !resizeModeEnabled -> {
                        val scale = minOf(
                            width.toFloat() / intrinsicImageWidth.toFloat(),
                            height.toFloat() / intrinsicImageHeight.toFloat()
                        )
                        Pair(
                            (intrinsicImageWidth * scale).toInt(),
                            (intrinsicImageHeight * scale).toInt()
                        )
                    }
                    fitWidth -> {
                        // Height follows the width scale and may exceed the box; no clip is built
                        // for this case unless borderRadius is set.
                        val scale = width.toFloat() / intrinsicImageWidth.toFloat()
                        Pair(
                            width,
                            (intrinsicImageHeight * scale).toInt()
                        )
                    }
                    resizeMode == "stretch" -> {
                        Pair(width, height)
                    }
                    // Exact mode: scale by resize mode, clipping excess
                    else -> {
                        val scaleX = width.toFloat() / intrinsicImageWidth.toFloat()
                        val scaleY = height.toFloat() / intrinsicImageHeight.toFloat()

                        // Determine scale based on resize mode
                        val scale = when (resizeMode) {
                            "contain" -> minOf(scaleX, scaleY)  // Fit within bounds
                            "center" -> minOf(1f, scaleX, scaleY)  // Scale down only if needed
                            "none" -> 1f  // No scaling
                            else -> maxOf(scaleX, scaleY)  // Fill bounds
                        }

                        // Cover example: a 400x400 image in a 200x100 box scales by max(0.5, 0.25)
                        // = 0.5 to 200x200.
                        val scaledWidth = (intrinsicImageWidth * scale).toInt()
                        val scaledHeight = (intrinsicImageHeight * scale).toInt()
                        Pair(scaledWidth, scaledHeight)
                    }
                }
            }
            else -> {
                Pair(width, height)
            }
        }

        val drawableWidth = computedDimensions.first
        val drawableHeight = computedDimensions.second

        // Offsets go negative when the image is larger than the box; the 200x200 image above gets
        // bounds (0, -50, 200, 150).
        val leftOffset = (width - drawableWidth) / 2
        val topOffset = (height - drawableHeight) / 2

        val left = leftOffset
        val top = topOffset
        val right = leftOffset + drawableWidth
        val bottom = topOffset + drawableHeight

        this.imageDrawable.setBounds(left, top, right, bottom)

        // The clip is clamped to the box, so that image clips to (0, 0, 200, 100), while a smaller
        // image clips to its own bounds.
        val clipLeft = max(0, left).toFloat()
        val clipTop = max(0, top).toFloat()
        val clipRight = min(width, right).toFloat()
        val clipBottom = min(height, bottom).toFloat()

        clipPath = when {
            // A border radius rounds the clip even outside exact mode.
            borderRadius > 0 -> Path().apply {
                val radius = borderRadius.toFloat()
                addRoundRect(
                    clipLeft, clipTop, clipRight, clipBottom,
                    radius, radius, Path.Direction.CW
                )
            }
            useExactMode -> Path().apply {
                addRect(clipLeft, clipTop, clipRight, clipBottom, Path.Direction.CW)
            }
            else -> null
        }
    }

    override fun draw(canvas: Canvas) {
        val drawable = imageDrawable
        val clipPath = clipPath
        if (clipPath != null) {
            val saved = canvas.save()
            try {
                canvas.clipPath(clipPath)
                drawable.draw(canvas)
            } finally {
                canvas.restoreToCount(saved)
            }
        } else {
            drawable.draw(canvas)
        }
        // The size check keeps zero-sized boxes away from Bitmap.createBitmap, which rejects them.
        if(!cacheQueued && cacheKey != null && width > 0 && height > 0){
            cacheQueued = true
            BackgroundExecutor.execute(BitmapCacheWriter(width, height, clipPath, imageDrawable, cacheKey))
        }

    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getOpacity(): Int{
        return imageDrawable.opacity
    }

    override fun setAlpha(alpha: Int) {
        imageDrawable.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        imageDrawable.colorFilter = cf
    }
}
