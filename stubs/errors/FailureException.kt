// Stand-in for an expo-updates error that carries a code.
package errors

open class FailureException(private val code: String, message: String?, cause: Throwable? = null) : Exception(message, cause) {
    fun code(): String = code
}
