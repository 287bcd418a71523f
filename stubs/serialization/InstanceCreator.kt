// Stand-in for Gson's ObjectConstructor (renamed into `serialization`): builds one instance of a type.
package serialization

interface InstanceCreator {
    fun create(): Any
}
