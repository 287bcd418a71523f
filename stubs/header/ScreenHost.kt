// Stand-in for react-native-screens' header subview host: holds a weak reference to who listens for its changes.
package header

import java.lang.ref.WeakReference

open class ScreenHost {
    var onStackHeaderSubviewChangeListener: WeakReference<*>? = null
}
