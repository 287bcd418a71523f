// Stand-in for React Native's view that carries a state wrapper.
package stateview

import android.content.Context
import android.view.View

open class StateView(context: Context) : View(context) {
    var stateWrapper: Any? = null
}
