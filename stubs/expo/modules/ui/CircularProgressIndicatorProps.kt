// Stand-in for Expo UI's CircularProgressIndicatorProps: the props record of a progress indicator view.
package expo.modules.ui

class CircularProgressIndicatorProps(@JvmField var progress: Float? = null)
