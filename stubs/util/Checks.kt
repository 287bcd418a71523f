// Stand-in for Firebase's Preconditions.checkNotNull: a null throws NullPointerException with the message.
package util

object Checks {
    @JvmStatic
    fun <T> notNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
