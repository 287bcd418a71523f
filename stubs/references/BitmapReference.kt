// Stand-in for Fresco's CloseableReference<Bitmap> (plain).
package references

class BitmapReference(@JvmField val bitmap: android.graphics.Bitmap?)
