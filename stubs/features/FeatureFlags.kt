// Stand-in for Crashlytics' Settings.FeatureFlagData (collect reports, ANRs, build ids) and a plain feature record.
package features

data class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)

class FeatureRecord
