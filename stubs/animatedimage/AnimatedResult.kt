// Stand-in for Fresco's AnimatedImageResult.
package animatedimage

open class AnimatedResult
