// Stand-in for React Native Firebase's shared preferences ("react-native-firebase"), over the context RNFB's app init provider gives it.
package prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsHolder private constructor() {
    /** Firebase Perf's device cache preferences, opened once. */
    @JvmField var preferences: SharedPreferences? = null

    fun getPreferences(): SharedPreferences =
        checkNotNull(applicationContext) { "RNFB application context not set" }.getSharedPreferences("react-native-firebase", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = getPreferences().getString(key, defaultValue)

    companion object {
        @JvmField
        val instance = PrefsHolder()

        /** Set by RNFB's app init provider when the app starts. */
        @JvmStatic
        var applicationContext: Context? = null
    }
}
