// Stand-in for Firebase Analytics' flag values: engagementInterval is one hour, as by default.
package measurement

object MeasurementFlags {
    class Flag(private val defaultValue: Any?) {
        fun get(override: Any?): Any? = override ?: defaultValue
    }

    @JvmField val engagementInterval = Flag(3600000L)
}
