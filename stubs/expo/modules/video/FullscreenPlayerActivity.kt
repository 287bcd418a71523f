// Stand-in for expo-video's fullscreen activity (plain).
package expo.modules.video

open class FullscreenPlayerActivity : android.app.Activity()
