// Stand-in for Gson's ObjectConstructor: creates an empty instance of a collection type.
package construction

interface ObjectFactory {
    fun newEnumSet(): Any
}
