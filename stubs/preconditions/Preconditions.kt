// Stand-in for Play services' Preconditions (plain checks).
package preconditions

object Preconditions {
    @JvmStatic
    fun checkWorkerThread() {}

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    /** checkNotNull, as the upload dispatch names it. */
    @JvmStatic
    fun <T> notNull(value: T?): T = checkNotNull(value)
}
