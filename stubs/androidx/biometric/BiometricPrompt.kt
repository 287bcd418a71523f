// Stand-in for androidx.biometric's BiometricPrompt: records the prompt being shown; no sensor here, so a test plays the user through `callback`.
package androidx.biometric

import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import javax.crypto.Cipher

class BiometricPrompt(
    val activity: FragmentActivity,
    val executor: Executor,
    val callback: AuthenticationCallback
) {
    var promptInfo: PromptInfo? = null
        private set
    var cryptoObject: CryptoObject? = null
        private set

    /**
     * Only records the prompt, crypto object and itself in shown; unlike androidx.biometric, no
     * dialog appears and no callback runs.
     */
    fun authenticate(info: PromptInfo, crypto: CryptoObject?) {
        promptInfo = info
        cryptoObject = crypto
        shown = this
    }

    class PromptInfo(
        val title: CharSequence?,
        val negativeButtonText: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val description: CharSequence? = null,
        val allowedAuthenticators: Int = 0,
        val confirmationRequired: Boolean = true,
    ) {
        /** Collects the prompt's texts and options. */
        class Builder {
            var title: CharSequence? = null
            var subtitle: CharSequence? = null
            var description: CharSequence? = null
            var allowedAuthenticators: Int = 0
            var negativeButtonText: CharSequence? = null
            var confirmationRequired: Boolean = true

            /**
             * No checks here, unlike androidx.biometric, whose build() throws on an empty title.
             */
            fun build(): PromptInfo = PromptInfo(title, negativeButtonText, subtitle, description, allowedAuthenticators, confirmationRequired)
        }
    }

    class CryptoObject(val cipher: Cipher?)

    class AuthenticationResult(val cryptoObject: CryptoObject?)

    abstract class AuthenticationCallback {
        open fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}
        open fun onAuthenticationSucceeded(result: AuthenticationResult) {}
    }

    companion object {
        /** The prompt last shown. */
        @JvmStatic
        var shown: BiometricPrompt? = null
    }
}
