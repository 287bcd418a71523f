// Stand-in for the image library's save options: the compression quality.
package support

open class SaveOptions(@JvmField val quality: Int = 100)
