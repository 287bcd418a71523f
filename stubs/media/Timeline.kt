// Stand-in for Media3's Timeline: windows and periods by index.
package media

abstract class Timeline {
    abstract fun getWindowCount(): Int

    abstract fun getWindow(windowIndex: Int, window: Window, defaultPositionProjectionUs: Long): Window

    abstract fun getPeriodCount(): Int

    abstract fun getPeriod(periodIndex: Int, period: Period, setIds: Boolean): Period

    abstract fun getIndexOfPeriod(uid: Any): Int

    abstract fun getUidOfPeriod(periodIndex: Int): Any
}
