// Stand-in for Media3's VideoSize.
package format

data class VideoSize(val width: Int, val height: Int)
