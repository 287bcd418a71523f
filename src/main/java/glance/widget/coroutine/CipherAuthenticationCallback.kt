package glance.widget.coroutine

import androidx.biometric.BiometricPrompt
import platform.PlatformHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine once the prompt ends: with the result on success, with null when
 * the prompt ends in an error (cancelled, locked out, ...). A rejected finger leaves the prompt
 * open, so it resumes nothing.
 */
class CipherAuthenticationCallback(
    val helper: PlatformHolder,
    private val continuation: Continuation<BiometricPrompt.AuthenticationResult?>
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        continuation.resume(result)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        continuation.resume(null)
    }
}
