package app.metrics

/** Where the app is in its launch: first-render metrics are only taken while LAUNCHING. */
enum class LaunchState { LAUNCHING, LAUNCHED }
