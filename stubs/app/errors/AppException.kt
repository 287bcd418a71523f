// Stand-in for the library's coded exception (kind 13: the React context or its resolver is gone).
package app.errors

class AppException(val kind: Int) : RuntimeException("Error $kind")
