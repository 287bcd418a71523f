// Stand-in for Glide's Options (plain).
package encoding

open class EncodeOptions
