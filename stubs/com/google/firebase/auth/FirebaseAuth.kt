// Stand-in for Firebase Auth: only its settings are read here.
package com.google.firebase.auth

open class FirebaseAuth {
    val settings = FirebaseAuthSettings()

    /** The auth-state listeners. */
    @JvmField val c = java.util.concurrent.CopyOnWriteArrayList<listeners.AuthListener>()

    fun s(): FirebaseAuthSettings = settings
}
