package app.events

/** Whether a screen transition brings the screen in or takes it out. */
enum class TransitionType { ENTER, EXIT }
