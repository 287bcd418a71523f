package glance.widget.coroutine

/** The biometric prompt gave no result. */
class AuthenticationException(message: String) : Exception(message)
