package app.core

/** How a repeating animation starts each iteration: from the start again, or played backwards. */
enum class RepeatMode { Restart, Reverse }
