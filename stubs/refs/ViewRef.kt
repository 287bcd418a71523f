// Stand-in for a reference to a view.
package refs

open class ViewRef(val view: android.view.View)
