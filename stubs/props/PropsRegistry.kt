// Stand-in for Expo's Compose props registry: records each prop's name and argument types.
package props

class PropsRegistry {
    val props = LinkedHashMap<String, List<Any>>()

    fun addProp(name: String, types: Array<out Any>) {
        props[name] = types.toList()
    }
}
