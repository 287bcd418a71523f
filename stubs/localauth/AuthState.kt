// Stand-in for expo-local-authentication's module state: the open prompt, its promise and flags.
package localauth

import modules.PromiseHandler

class AuthState {
    var isAuthenticating = false
    var isRetrying = false
    var promise: PromiseHandler? = null
    var biometricPrompt: Any? = null

    companion object {
        /** The result map JS gets: {success: false, error: message} for a non-zero code. */
        fun createResult(code: Int, message: String?): Map<String, Any?> =
            if (code == 0) mapOf("success" to true) else mapOf("success" to false, "error" to message)
    }
}
