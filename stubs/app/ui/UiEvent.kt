// Stand-in for a UI event the native side queues for its handler (only the newest waiting one matters).
package app.ui

data class UiEvent(val name: String, val payload: Any? = null)

data class UiSignal(val name: String)
