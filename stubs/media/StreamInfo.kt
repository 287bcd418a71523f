// Stand-in for Media3's FlacStreamMetadata (plain).
package media

open class StreamInfo
