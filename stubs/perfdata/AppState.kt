// Stand-in for Firebase Perf's ApplicationProcessState.
package perfdata

enum class AppState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND,
}
