// Stand-in for expo-video's fullscreen controller (plain).
package fullscreen

class FullscreenController(val binding: Any?, val activity: android.app.Activity)
