// Stand-in for Firebase Analytics' configuration: flag values, by default their defaults.
package measurement

class MeasurementConfig {
    fun getLong(appId: String?, flag: MeasurementFlags.Flag): Long = flag.get(null) as Long
}
