// Stand-in for React Native's two feature-flag overrides merged behind a kind.
package featureflags

data class FeatureFlagOverride(val kind: Int)
