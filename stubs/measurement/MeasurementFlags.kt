// Stand-in for Firebase Analytics' flag values: engagementInterval is one hour, as by default.
package measurement

object MeasurementFlags {
    open class Flag(private val defaultValue: Any?) {
        fun get(override: Any?): Any? = override ?: defaultValue
    }

    @JvmField val engagementInterval = Flag(3600000L)

    /** How long a stored deferred deeplink waits before review; its real default is not known here, one hour is used. */
    @JvmField val reviewInterval = Flag(3600000L)
}
