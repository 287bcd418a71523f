// Stand-in for a Firebase exception's error code.
package errors

enum class ErrorCode { UNKNOWN }
