/*
 * Serves three callers through one set of untyped fields: resolveComponent looks up haptic effect
 * factories by name with an optional cache, onFailure handles a failed token task, and zza writes
 * the fields out as a JSON body. Each member casts the fields, so a caller must fill them with
 * matching types first or the cast throws.
 */
package haptics2

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.firebase_auth_api.H_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import effects.HapticEffect
import org.json.JSONException
import org.json.JSONObject
import verification.VerificationCallbacks
import verification.VerificationResult
import verification.VerifierProvider
import vibration.VibrationModule
import java.util.Locale

// The same fields hold different values depending on which member is used:
// the haptic lookup, the reCAPTCHA fallback or the request body.
class PhoneVerificationRequest : H_2, OnFailureListener {
    /**
     * Read by all three members: it turns on caching in resolveComponent, is passed through to
     * verify in onFailure, and when false makes zza add "operation": 2.
     */
    @JvmField
    var cacheEnabled: Boolean = false

    @JvmField
    var phoneNumber: Any? = null

    @JvmField
    var sessionInfo: Any? = null

    @JvmField
    var code: Any? = null

    @JvmField
    var temporaryProof: Any? = null

    @JvmField
    var idToken: Any? = null

    @JvmField
    var tenantId: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun resolveComponent(componentName: String): HapticEffect? {
        val haptics = phoneNumber as VibrationModule
        val factories = code as LinkedHashMap<String, (VibrationModule) -> HapticEffect?>
        // Lowercasing with Locale.ROOT keeps lookup independent of the device locale, so "Click"
        // and "CLICK" both find the key "click"; factory keys must already be lowercase.
        val key = componentName.lowercase(Locale.ROOT)

        if (!cacheEnabled) {
            val factory = factories[key] ?: return null
            return factory.invoke(haptics)
        }

        val cache = sessionInfo as LinkedHashMap<String, HapticEffect>
        val existing = cache[key]
        if (existing != null) {
            return existing
        }

        val factory = factories[key] ?: return null
        // A null result is not cached, so the factory runs again on the next call, while a cached
        // effect comes back as the same instance each time.
        val created = factory.invoke(haptics) ?: return null

        cache[key] = created
        return created
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        val tasks = idToken as TaskCompletionSource<VerificationResult>
        Log.e("c", "Failed to get reCAPTCHA enterprise token: " + e.message + "\n\n Using fallback methods.")
        if ((phoneNumber as FirebaseAuth).s().d1()) {
            (tenantId as VerifierProvider).verify(
                phoneNumber as FirebaseAuth,
                sessionInfo as String,
                code as Activity,
                cacheEnabled,
                false,
                temporaryProof as VerificationCallbacks,
                tasks
            )
            return
        }
        // Reached only when the check above fails; the task then succeeds with an all-null result,
        // so its listeners never see the exception.
        tasks.setResult(VerificationResult(null, null, null))
    }

    @Throws(JSONException::class)
    override fun zza(): String {
        val json = JSONObject()
        // TextUtils.isEmpty is true for null and "", so a non-empty proof sends phoneNumber plus
        // proof and otherwise sessionInfo plus code; JSONObject.put drops a key whose value is
        // null.
        if (!TextUtils.isEmpty(temporaryProof as String?)) {
            json.put("phoneNumber", phoneNumber as String?)
            json.put("temporaryProof", temporaryProof as String?)
        } else {
            json.put("sessionInfo", sessionInfo as String?)
            json.put("code", code as String?)
        }
        val token = idToken as String?
        if (token != null) {
            json.put("idToken", token)
        }
        if (!cacheEnabled) {
            json.put("operation", 2)
        }
        val tenant = tenantId as String?
        if (tenant != null) {
            json.put("tenantId", tenant)
        }
        return json.toString()
    }
}
