// Stand-in for a touchable view.
package touch

open class TouchView(context: android.content.Context) : android.view.View(context)
