// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: the named elements of a descriptor being built, and its annotations (b).
package descriptors

class DescriptorBuilder(val serialName: String) {
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<Any>()
    @JvmField var b: Any? = null

    companion object {
        /** element(name, descriptor): adds one element; a name may be added once only. */
        @JvmStatic
        fun addElement(builder: DescriptorBuilder, name: String, descriptor: Any) {
            require(name !in builder.elementNames) { "Element with name '$name' is already registered in ${builder.serialName}" }
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
