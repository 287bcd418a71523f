// Stand-in for Fresco's BitmapMemoryCacheKey (under the name its caller uses): the memory-cache key of a decoded image.
package app.measurement.flags

import cache.key.CacheKey

data class LayoutUtils(
    val sourceString: String,
    val resizeOptions: Any?,
    val rotationOptions: Any?,
    val imageDecodeOptions: Any?,
    val postprocessorCacheKey: CacheKey?,
    val postprocessorName: String?,
) {
    var callerContext: Any? = null
}
