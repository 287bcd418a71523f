// Stand-in for Media3 DASH's DashManifest: its periods and timing; a period lasts until the next one starts.
package manifest

import common.Util

class DashManifest(
    @JvmField val dynamic: Boolean,
    @JvmField val minUpdatePeriodMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val periods: List<Period>,
) {
    fun getPeriod(index: Int): Period = periods[index]

    /** The last period runs to the end of the presentation; an unset duration leaves it unset. */
    fun getPeriodDurationUs(index: Int): Long =
        if (index == periods.size - 1) {
            if (durationMs == TIME_UNSET) TIME_UNSET else Util.msToUs(durationMs - periods[index].startMs)
        } else {
            Util.msToUs(periods[index + 1].startMs - periods[index].startMs)
        }

    private companion object {
        const val TIME_UNSET = -9223372036854775807L
    }
}
