// Stand-in for react-native-screens' bottom sheet callbacks (renamed into app.sheet.core): slide offset and state changes.
package app.sheet.core

enum class SheetState { COLLAPSED, HALF_EXPANDED, EXPANDED, HIDDEN, DRAGGING, SETTLING }

interface SlideListener {
    fun onSlide(slideOffset: Float)
}

interface StateListener {
    fun onStateChanged(newState: SheetState, animate: Boolean, velocityY: Float, contentOffset: Float)
}
