// Stand-in for Expo UI's LinearWavyProgressIndicatorProps: the props record of a progress indicator view.
package expo.modules.ui

class LinearWavyProgressIndicatorProps(@JvmField var progress: Float? = null)
