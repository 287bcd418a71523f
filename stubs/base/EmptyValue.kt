// Stand-in for a library's empty marker value.
package base

object EmptyValue
