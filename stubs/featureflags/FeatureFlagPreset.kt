// Stand-in for React Native's default feature-flag set of the new architecture.
package featureflags

data class FeatureFlagPreset(val kind: Int)
