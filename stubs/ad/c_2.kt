// Stand-in for Firebase Sessions' subscriber registry: b() gives the registered subscribers (none here), each with its collection switch (a.d()).
package ad

object c_2 {
    @JvmField val a = Registry()

    class Registry {
        suspend fun b(): Map<d_2, Subscription> = emptyMap()
    }

    class Subscription(@JvmField val a: Subscriber)

    fun interface Subscriber {
        /** Whether data collection is enabled. */
        fun d(): Boolean
    }
}
