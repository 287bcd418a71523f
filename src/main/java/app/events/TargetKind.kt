package app.events

/** Progress of one screen transition's event dispatch. */
enum class TargetKind { INITIALIZED, START_DISPATCHED, END_DISPATCHED }
