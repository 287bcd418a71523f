// Stand-in for the GMS measurement flag registry that flag reads touch first.
package flags

object FlagRegistry {
    @JvmStatic
    val all: List<Any> = emptyList()

    /** The same registry under the name other flag reads use. */
    @JvmStatic
    val registry: List<Any> get() = all
}
