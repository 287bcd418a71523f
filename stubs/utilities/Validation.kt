// Stand-in for Firebase Realtime Database's Utilities.hardAssert.
package utilities

object Validation {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }
}
