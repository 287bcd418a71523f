// Stand-in for Expo's UnexpectedException: a CodedException for an unexpected failure.
package expo.modules.kotlin.exception

class UnexpectedException(message: String?, cause: Throwable?) : CodedException(message, cause) {
    constructor(message: String) : this(message, null)
    constructor(cause: Throwable) : this(cause.message, cause)
}
