// Stand-in for Gson's ObjectConstructor (renamed into `serialization`): builds one instance of a type.
package serialization

interface InstanceCreator {
    /** An implementer overrides this or newEnumSet (the same step under the other name). */
    fun create(): Any = newEnumSet()

    fun newEnumSet(): Any = create()
}
