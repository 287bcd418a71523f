// Stand-in for Firebase Sessions' application info, read from the Firebase app (plain: its name).
package Zc

data class N_2(val appId: String) {
    companion object {
        @JvmStatic
        fun a(firebaseApp: Any?): N_2 = N_2(firebaseApp?.toString() ?: "")
    }
}
