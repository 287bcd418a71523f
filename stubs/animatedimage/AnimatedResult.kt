// Stand-in for Fresco's AnimatedImageResult under the name the animation backend uses: the same class as animresult.ImageResult.
package animatedimage

typealias AnimatedResult = animresult.ImageResult
