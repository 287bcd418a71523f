// Stand-in for a feature-flag value: whether the feature is enabled.
package settings

class FeatureSetting(@JvmField val enabled: Boolean)
