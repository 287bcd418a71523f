// Stand-in for Firebase Auth: only its settings are read here.
package com.google.firebase.auth

open class FirebaseAuth {
    val settings = FirebaseAuthSettings()

    fun s(): FirebaseAuthSettings = settings
}
