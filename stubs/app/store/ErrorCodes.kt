// Stand-in for OpenIAP's error codes as JS receives them.
package app.store

object ServiceError {
    const val CODE = "service-error"
}

object DeveloperError {
    const val CODE = "developer-error"
}

object ErrorMessages {
    const val Fetch = "fetch-products-error"
}
