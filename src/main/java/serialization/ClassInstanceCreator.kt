/*
 * Creates instances of one fixed class through InstanceAllocator.INSTANCE, wrapping any Exception
 * in a RuntimeException that names the class and keeps the cause.
 */
package serialization

class ClassInstanceCreator(kind: Int, private val type: Class<*>) : InstanceCreator {

    override fun create(): Any {
        val type = type
        try {
            return InstanceAllocator.INSTANCE.allocate(type)
        } catch (e: Exception) {
            val message = "Unable to create instance of " + type + ". " +
                    "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args " +
                    "constructor may fix this problem."
            throw RuntimeException(message, e)
        }
    }
}
