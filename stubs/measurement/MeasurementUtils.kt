// Stand-in for GMS measurement's utils: the GMS version, trigger eligibility and the package-list match.
package measurement

class MeasurementUtils {
    @JvmField var gmsVersion: Long = 0L
    @JvmField var eligibility: Int = 0

    fun gmsVersion(): Long = gmsVersion

    fun triggerEligibility(): Int = eligibility

    fun checkOnWorkerThread() {}

    /** Whether the package is one of the comma-separated list. */
    fun matchesPackageList(packageName: String, list: String?): Boolean =
        list != null && list.split(',').any { it.trim() == packageName }
}
