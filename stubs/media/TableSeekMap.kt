// Stand-in for Media3's FlacSeekTableSeekMap: the stream info, first frame offset and offset.
package media

class TableSeekMap(@JvmField val info: StreamInfo?, @JvmField val firstFrameOffset: Long, @JvmField val offset: Long) : SeekMap
