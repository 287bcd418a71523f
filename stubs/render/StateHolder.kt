// Stand-in for a holder of a state whose value is a render node.
package render

open class StateHolder(val state: State) {
    class State(var value: Any?)
}
