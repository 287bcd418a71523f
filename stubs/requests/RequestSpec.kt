// Stand-in for Fresco's ImageRequest as a cache-key factory reads it, with its optional postprocessor.
package requests

import android.net.Uri
import cache.key.CacheKey

class RequestSpec(
    @JvmField val sourceUri: Uri,
    @JvmField val resizeOptions: Any?,
    @JvmField val rotationOptions: Any?,
    @JvmField val decodeOptions: Any?,
    @JvmField val postprocessor: Postprocessor?,
) {
    interface Postprocessor {
        fun cacheKey(): CacheKey?
    }
}
