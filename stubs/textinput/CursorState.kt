// Stand-in for React Native's text-input selection watcher state.
package textinput

class CursorState(val editText: Any, val listener: Any) {
    var lastStart = -1
    var lastEnd = -1
    var lastHeight = -1
}
