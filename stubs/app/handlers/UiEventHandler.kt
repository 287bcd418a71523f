// Stand-in for the handlers of queued UI events and signals.
package app.handlers

import app.ui.UiEvent
import app.ui.UiSignal

fun interface UiEventHandler {
    suspend fun handle(event: UiEvent)
}

fun interface UiSignalHandler {
    suspend fun handle(signal: UiSignal)
}
