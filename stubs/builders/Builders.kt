// Stand-in for a library builder factory: makes a builder from a source and builds a value from it.
package builders

object Builders {
    @JvmStatic
    fun from(source: Any?): Builder = Builder(source)

    class Builder(@JvmField val source: Any?) {
        fun build(): Any = Any()
    }
}
