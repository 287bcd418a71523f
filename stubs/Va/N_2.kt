// Stand-in for Guava's ImmutableList (obfuscated): B() gives a builder; c(x) adds, g() builds.
package Va

class N_2 private constructor() {
    class Builder {
        private val items = ArrayList<Any?>()

        fun c(item: Any?): Builder = apply { items.add(item) }

        fun g(): G0_2 = G0_2(java.util.Collections.unmodifiableList(ArrayList(items)))
    }

    companion object {
        @JvmStatic
        fun B(): Builder = Builder()
    }
}
