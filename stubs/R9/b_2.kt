// Stand-in for GMS PlatformVersion (obfuscated): d() is whether the platform can tell instant apps itself (API 26+).
package R9

object b_2 {
    @JvmStatic
    fun d(): Boolean = android.os.Build.VERSION.SDK_INT >= 26
}
