// Stand-in for a feature-flag key set: the key under which the feature setting is stored in a flag map.
package settingkeys

object FeatureKeys {
    @JvmField
    val entry: Any = Any()
}
