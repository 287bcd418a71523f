// Stand-in for expo-local-authentication's BiometricPrompt callback.
package localauth

import modules.PromiseHandler

class AuthCallback(val state: AuthState, val promise: PromiseHandler, val options: Any?) : androidx.biometric.BiometricPrompt.AuthenticationCallback()
