// Stand-in for Fresco's BitmapFrameCache: the frames an animation has rendered or prepared.
package bitmaps

import references.BitmapReference

interface BitmapListener {
    fun onBitmapRendered(index: Int, bitmapReference: BitmapReference)

    fun onBitmapPrepared(index: Int, bitmapReference: BitmapReference)

    fun fallbackBitmap(): BitmapReference?

    fun latestBitmap(): BitmapReference?

    fun bitmapAt(index: Int): BitmapReference?

    fun clear()
}
