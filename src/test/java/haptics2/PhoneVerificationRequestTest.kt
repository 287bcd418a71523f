/*
 * Checks PhoneVerificationRequest in two roles: as a set of fields whose expected JSON text is
 * compared exactly, key order included, and as a failure listener. In the failure role its fields
 * hold an auth instance, the number, an activity, callbacks, a verifier provider and the pending
 * task. The JSON cases show which fields appear and when an operation value is added. The failure
 * case shows that the verifier is reached only after the auth's fallback flag is turned on.
 */
package haptics2

import android.app.Activity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import verification.VerificationCallbacks
import verification.VerificationResult
import verification.VerifierProvider

@RunWith(RobolectricTestRunner::class)
class PhoneVerificationRequestTest {

    @Test
    fun bodyWithTemporaryProof() {
        val request = PhoneVerificationRequest().apply { temporaryProof = "tp"; phoneNumber = "+1555" }
        // The assignments set temporaryProof first, yet phoneNumber comes first in the text, so
        // key order does not follow assignment order; operation 2 is appended at the end.
        assertEquals("""{"phoneNumber":"+1555","temporaryProof":"tp","operation":2}""", request.zza())
    }

    @Test
    fun bodyWithCodeTokenAndTenantHasNoOperationWhenFlagged() {
        val request = PhoneVerificationRequest().apply {
            sessionInfo = "s"; code = "123"; idToken = "id"; tenantId = "t"; cacheEnabled = true
        }
        // With cacheEnabled set, the text carries no operation key at all.
        assertEquals("""{"sessionInfo":"s","code":"123","idToken":"id","tenantId":"t"}""", request.zza())
    }

    @Test
    fun recaptchaFailureFallsBackOnlyWhenAllowed() {
        val verified = mutableListOf<String>()
        val request = PhoneVerificationRequest().apply {
            // In this role sessionInfo carries the phone number that is later handed to the
            // verifier.
            phoneNumber = FirebaseAuth(); sessionInfo = "+1555"; code = Activity()
            temporaryProof = object : VerificationCallbacks {}
            tenantId = object : VerifierProvider {
                override fun verify(
                    auth: FirebaseAuth, phoneNumber: String, activity: Activity, forceRecaptcha: Boolean,
                    isReauth: Boolean, callbacks: VerificationCallbacks, result: TaskCompletionSource<VerificationResult>
                ) { verified.add(phoneNumber) }
            }
        }
        val empty = TaskCompletionSource<VerificationResult>()
        request.idToken = empty
        // With fallback off, the task completes with a result whose token is null, and the
        // verifier is not called.
        request.onFailure(Exception("no enterprise"))
        assertNull(empty.result!!.token)
        assertEquals(emptyList<String>(), verified)

        (request.phoneNumber as FirebaseAuth).s().fallbackEnabled = true
        val pending = TaskCompletionSource<VerificationResult>()
        request.idToken = pending
        request.onFailure(Exception("no enterprise"))
        assertEquals(listOf("+1555"), verified)
        assertSame(null, pending.result)
    }
}
