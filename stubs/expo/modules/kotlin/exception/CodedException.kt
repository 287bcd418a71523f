// Stand-in for Expo's CodedException: an error with a code JS can read.
package expo.modules.kotlin.exception

open class CodedException(val code: String?, message: String?, cause: Throwable?) : Exception(message, cause) {
    constructor(message: String?, cause: Throwable?) : this("ERR_UNEXPECTED", message, cause)
}
