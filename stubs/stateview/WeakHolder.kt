// Stand-in for React Native's one-shot pre-draw callback holder of a view.
package stateview

import java.lang.ref.WeakReference

class WeakHolder(val ref: WeakReference<*>, var callback: ((Any) -> Unit)?) {
    var pending: Any? = null
}
