// Stand-in for Fresco's AnimatedImageResult: the animated image with its frame and loop counts.
package animresult

open class ImageResult(private val frames: Int, private val loops: Int) {
    fun frameCount(): Int = frames
    fun loopCount(): Int = loops
}
