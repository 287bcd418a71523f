// Stand-in for expo-ui's ComposableScope: a view's context, layout scope and event dispatcher, and its children's content.
package scope

import android.content.Context

open class TextScope(val context: Context, val layoutScope: Any?, val eventDispatcher: Any?) {
    open fun Children() {}
}
