// Stand-in for the Pika introspection runtime's record converter lookup: a record's descriptor is the static DESCRIPTOR of its descriptor class.
package pika

object Descriptors {
    /** The one name every descriptor class gives its static descriptor field. */
    const val FIELD = "DESCRIPTOR"

    @JvmStatic
    fun read(descriptorClass: Class<*>): ClassInfo = descriptorClass.getField(FIELD).get(null) as ClassInfo
}
