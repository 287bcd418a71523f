// Stand-in for React Native's new-architecture entry point state: the release level and whether RN is loaded.
package config

import release.ReleaseChannel

object StartupConfig {
    @JvmStatic var releaseChannel: ReleaseChannel = ReleaseChannel.STABLE
    @JvmStatic var reactNativeLoaded: Boolean = false
}
