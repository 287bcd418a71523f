// Stand-in for Expo UI's CircularWavyProgressIndicatorProps: the props record of a progress indicator view.
package expo.modules.ui

class CircularWavyProgressIndicatorProps(@JvmField var progress: Float? = null)
