// Stand-in for Expo's coded error interface type: an exception with a code.
package errors

open class CodedError(private val errorCode: String, message: String?, cause: Throwable? = null) : Exception(message, cause) {
    fun code(): String = errorCode
}
