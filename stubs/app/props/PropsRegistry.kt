// Stand-in for Expo's view prop registry: records the types each prop was registered with (registerProp, or addProp as the Compose props call it).
package app.props

class PropsRegistry {
    val props = LinkedHashMap<String, Array<*>>()

    fun registerProp(name: String, types: Array<*>) {
        props[name] = types
    }

    fun addProp(name: String, types: Array<out Any>) = registerProp(name, types)
}
