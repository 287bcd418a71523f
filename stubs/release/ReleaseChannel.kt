// Stand-in for React Native's release level; the declaration order picks the feature-flag set.
package release

enum class ReleaseChannel {
    EXPERIMENTAL,
    CANARY,
    STABLE,
}
