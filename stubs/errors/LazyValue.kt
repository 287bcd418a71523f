// Stand-in for a library's lazy value holder (plain).
package errors

open class LazyValue
