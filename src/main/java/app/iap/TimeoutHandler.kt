package app.iap

/** Told of each change of the followed state, with the value seen before it. */
fun interface TimeoutHandler {
    fun onStateChanged(previous: Any?, current: Any?)
}
