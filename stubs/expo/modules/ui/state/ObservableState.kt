// Stand-in for expo-ui's ObservableState: T sets the value JS observes.
package expo.modules.ui.state

class ObservableState(var value: Any? = null) {
    fun T(newValue: Any?) {
        value = newValue
    }

    /** The state's value holder, as expo-ui's composables read it (c.value). */
    val c: ObservableState get() = this
}
