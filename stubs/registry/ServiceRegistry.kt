// Stand-in for Expo's package registry companion, whose first access initialises it.
package registry

object ServiceRegistry {
    @JvmStatic val cache: MutableMap<String, Any> = HashMap()
}
