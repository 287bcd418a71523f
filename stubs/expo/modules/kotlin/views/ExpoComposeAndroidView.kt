// Stand-in for Expo's Compose-backed Android view (plain; j() is an obfuscated content factory).
package expo.modules.kotlin.views

class ExpoComposeAndroidView {
    companion object {
        @JvmStatic
        fun j(view: ExpoComposeAndroidView, context: android.content.Context): Any? = null
    }
}
