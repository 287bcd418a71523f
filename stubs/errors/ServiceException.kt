// Stand-in for a Firebase service exception: a message, an error code and the cause.
package errors

class ServiceException(message: String?, @JvmField val code: ErrorCode, cause: Throwable?) : Exception(message, cause)
