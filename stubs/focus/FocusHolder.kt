// Stand-in for a Compose helper (renamed into `focus`): releases a drawn layer back to its cache, and keeps the text field to refocus.
package focus

object FocusHolder {
    /** The text field that last had focus, for a later restore. */
    @JvmField var focusedView: java.lang.ref.WeakReference<android.view.View>? = null

    @JvmStatic
    fun release(scope: Any, record: Any) {}
}
