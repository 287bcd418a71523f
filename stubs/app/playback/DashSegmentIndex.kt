// Stand-in for Media3 DASH's DashSegmentIndex: the segments of a representation.
package app.playback

interface DashSegmentIndex {
    fun getSegmentCount(periodDurationUs: Long): Long

    fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long

    fun getTimeUs(segmentNum: Long): Long
}
