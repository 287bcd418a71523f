// Stand-in for React Native's selection listener of a text input.
package selection

interface SelectionReceiver {
    fun onSelectionChange(start: Int, end: Int, startX: Float, startY: Float, endX: Float, endY: Float)
}
