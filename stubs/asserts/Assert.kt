// Stand-in for Firestore's Assert: a failed internal assertion throws AssertionError with the (formatted) message.
package asserts

object Assert {
    @JvmStatic
    fun hardAssert(message: String, condition: Boolean) {
        if (!condition) fail(message)
    }

    @JvmStatic
    fun fail(format: String, vararg args: Any?): Nothing =
        throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))

    @JvmStatic
    fun failWith(format: String, vararg args: Any?): Nothing = fail(format, *args)
}
