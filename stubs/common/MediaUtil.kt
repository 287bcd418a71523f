// Stand-in for Media3's Util: its log tag.
package common

object MediaUtil {
    @JvmField
    val TAG: String = "ExoPlayerImpl"
}
