// Stand-in for Firebase Crashlytics: keeps the custom keys it is given, in order, so a run can read them.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /** Every key set, in the order it was set; a key set twice appears twice. */
    val customKeys: MutableList<Pair<String, Any>> = ArrayList()

    fun setCustomKey(key: String, value: String) {
        customKeys.add(key to value)
    }

    fun setCustomKey(key: String, value: Boolean) {
        customKeys.add(key to value)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
