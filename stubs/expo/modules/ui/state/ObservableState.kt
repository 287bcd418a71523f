// Stand-in for expo-ui's ObservableState: T sets the value JS observes.
package expo.modules.ui.state

class ObservableState(var value: Any? = null) {
    fun T(newValue: Any?) {
        value = newValue
    }
}
