// Stand-in for a JSON/type-parsing failure with a numeric code.
package errors

class ParseFailure(message: String, val code: Int) : RuntimeException(message)
