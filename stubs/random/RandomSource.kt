// Stand-in for Kotlin's platform implementations of Random: the current thread's generator.
package random

import java.util.concurrent.ThreadLocalRandom

object RandomSource {
    @JvmField val defaultKind = RandomKind()

    @JvmField val provider = Provider()

    class Provider {
        fun current(): java.util.Random = ThreadLocalRandom.current()
    }
}
