// Stand-in for Firebase Analytics' configuration: flag values, by default their defaults.
package measurement

class MeasurementConfig {
    /** Flag values set for this app, over the defaults. */
    @JvmField val overrides = HashMap<MeasurementFlags.Flag, Any?>()
    @JvmField var engagementTrackingDisabled: Boolean = false
    @JvmField var packageList: String? = null
    @JvmField var environment: Any? = null

    fun isEngagementTrackingDisabled(): Boolean = engagementTrackingDisabled

    fun isEnabled(appId: String?, flag: MeasurementFlags.Flag): Boolean = (overrides[flag] ?: flag.get(null)) as Boolean

    fun getLong(appId: String?, flag: MeasurementFlags.Flag): Long = flag.get(null) as Long
}
