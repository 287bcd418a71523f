// Stand-in for Firebase Realtime Database's hardAssert.
package assertions

object Asserts {
    @JvmStatic
    fun verify(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }
}
