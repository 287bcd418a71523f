// Stand-in for Gson's ObjectConstructor: creates a new instance on each call.
package serialization

interface InstanceFactory {
    fun create(): Any
}
