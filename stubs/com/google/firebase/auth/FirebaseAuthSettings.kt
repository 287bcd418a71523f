// Stand-in for Firebase Auth's settings: whether reCAPTCHA may fall back to other verification.
package com.google.firebase.auth

class FirebaseAuthSettings {
    var fallbackEnabled = false

    fun d1(): Boolean = fallbackEnabled
}
