// Stand-in for expo-file-system (legacy) SessionType: whether a transfer runs in a background or foreground session.
package expo.modules.filesystem.legacy

enum class SessionType {
    BACKGROUND,
    FOREGROUND
}
