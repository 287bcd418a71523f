// Stand-in for Expo's view prop registry: records the types each prop was registered with.
package app.props

class PropsRegistry {
    val props = LinkedHashMap<String, Array<*>>()

    fun registerProp(name: String, types: Array<*>) {
        props[name] = types
    }
}
