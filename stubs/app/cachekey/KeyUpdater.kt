// Stand-in for Glide's Option.CacheKeyUpdater: feeds an option value into a cache-key digest.
package app.cachekey

import java.security.MessageDigest

interface KeyUpdater {
    fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}
