// Stand-in for Media3's OggSeeker: read gives the next position to seek to (-(position + 2)) or -1, startSeek picks a target.
package extractor

interface StreamSeeker {
    fun read(input: media.InputSource): Long

    fun createSeekMap(): media.SeekMap

    fun startSeek(targetGranule: Long)
}
