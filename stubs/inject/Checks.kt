// Stand-in for Dagger's Preconditions: a @Provides method may not return null.
package inject

object Checks {
    @JvmStatic
    fun <T> checkProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** checkProvided, as the alarm adapter names it. */
    @JvmStatic
    fun <T> requireProvided(value: T?): T = checkProvided(value)
}
