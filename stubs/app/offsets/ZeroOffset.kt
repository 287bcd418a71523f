// Stand-in for the library's zero offset.
package app.offsets

object ZeroOffset : Offset
