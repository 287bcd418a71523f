// Stand-in for Media3's Timeline.Period: what set() was given.
package media

class Period {
    @JvmField var id: Any? = null
    @JvmField var uid: Any? = null
    @JvmField var windowIndex = 0
    @JvmField var durationUs = 0L
    @JvmField var positionInWindowUs = 0L
    /**
     * Null until set() is called, unlike Media3, where a new Period starts with
     * AdPlaybackState.NONE.
     */
    @JvmField var adPlaybackState: AdPlaybackState? = null
    @JvmField var isPlaceholder = false

    fun set(
        id: Any?, uid: Any?, windowIndex: Int, durationUs: Long, positionInWindowUs: Long,
        adPlaybackState: AdPlaybackState, isPlaceholder: Boolean,
    ): Period {
        this.id = id
        this.uid = uid
        this.windowIndex = windowIndex
        this.durationUs = durationUs
        this.positionInWindowUs = positionInWindowUs
        this.adPlaybackState = adPlaybackState
        this.isPlaceholder = isPlaceholder
        return this
    }
}
