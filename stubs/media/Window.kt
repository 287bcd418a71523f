// Stand-in for Media3's Timeline.Window: what set() was given.
package media

class Window {
    @JvmField var uid: Any? = null
    @JvmField var mediaItem: MediaItem? = null
    @JvmField var manifest: Any? = null
    @JvmField var presentationStartTimeMs = 0L
    @JvmField var windowStartTimeMs = 0L
    @JvmField var elapsedRealtimeEpochOffsetMs = 0L
    @JvmField var isSeekable = false
    @JvmField var isDynamic = false
    @JvmField var liveConfiguration: LiveConfiguration? = null
    @JvmField var defaultPositionUs = 0L
    @JvmField var durationUs = 0L
    @JvmField var firstPeriodIndex = 0
    @JvmField var lastPeriodIndex = 0
    @JvmField var positionInFirstPeriodUs = 0L

    fun set(
        uid: Any?, mediaItem: MediaItem?, manifest: Any?, presentationStartTimeMs: Long, windowStartTimeMs: Long,
        elapsedRealtimeEpochOffsetMs: Long, isSeekable: Boolean, isDynamic: Boolean, liveConfiguration: LiveConfiguration?,
        defaultPositionUs: Long, durationUs: Long, firstPeriodIndex: Int, lastPeriodIndex: Int, positionInFirstPeriodUs: Long,
    ): Window {
        this.uid = uid
        // A null mediaItem is stored as null here, while Media3 stores its empty media item
        // instead.
        this.mediaItem = mediaItem
        this.manifest = manifest
        this.presentationStartTimeMs = presentationStartTimeMs
        this.windowStartTimeMs = windowStartTimeMs
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs
        this.isSeekable = isSeekable
        this.isDynamic = isDynamic
        // No live flag is derived here, while Media3's set() marks the window live when a
        // configuration is given.
        this.liveConfiguration = liveConfiguration
        this.defaultPositionUs = defaultPositionUs
        this.durationUs = durationUs
        this.firstPeriodIndex = firstPeriodIndex
        this.lastPeriodIndex = lastPeriodIndex
        this.positionInFirstPeriodUs = positionInFirstPeriodUs
        return this
    }

    companion object {
        @JvmField val SINGLE_WINDOW_UID = Any()
    }
}
