// Stand-in for Dagger's Preconditions: a provided value must not be null.
package injection

object Checks {
    @JvmStatic
    fun <T> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
