// Stand-in for Firebase Analytics' settings: whether data collection is restricted.
package measurement

open class MeasurementSettings(@JvmField var restricted: Boolean = false) {
    fun isRestricted(): Boolean = restricted
}
