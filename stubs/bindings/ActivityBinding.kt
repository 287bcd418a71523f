// Stand-in for expo-video's fullscreen activity binding (plain).
package bindings

open class ActivityBinding(val activity: android.app.Activity?)
