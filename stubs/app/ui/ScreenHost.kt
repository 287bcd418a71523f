// Stand-in for react-native-screens' ScreenFragmentWrapper (renamed into app.ui): a screen's host that reports transition progress.
package app.ui

interface ScreenHost {
    val screen: Any

    fun dispatchTransitionProgress(progress: Float, closing: Boolean, goingForward: Boolean)
}
