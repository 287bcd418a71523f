// TEMPORARY (helper i7, local build only; deleted before reporting).
package app.firebase.bridge

class FirebaseServiceHelper {
    suspend fun collectExitReports(): Any? = Unit
    suspend fun sendCrashReports(a: Any?, b: Any?): Any? = Unit
}
