// Stand-in for a dismissible Compose component: its dismissed state and dismiss callback.
package components

open class Dismissible(val dismissed: State<Boolean>, val onDismiss: (() -> Unit)?) {
    class State<T>(var value: T)
}
