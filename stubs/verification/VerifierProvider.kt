// Stand-in for Firebase Auth's fallback verifier (reCAPTCHA v2 / Play Integrity); no servers here.
package verification

import android.app.Activity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth

interface VerifierProvider {
    fun verify(
        auth: FirebaseAuth,
        phoneNumber: String,
        activity: Activity,
        forceRecaptcha: Boolean,
        isReauth: Boolean,
        callbacks: VerificationCallbacks,
        result: TaskCompletionSource<VerificationResult>
    )
}
