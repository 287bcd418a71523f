// Stand-in for a Firebase service exception: a message, an error code and the cause.
package errors

class ServiceException(message: String?, @JvmField val code: ErrorCode, cause: Throwable?) : Exception(message, cause) {
    /** An Expo module's service-missing error, by its code number. */
    constructor(serviceCode: Int) : this("Service unavailable: $serviceCode", ErrorCode.values().first(), null)
}
