// Stand-in for DataStore's SharedPreferencesView: the preferences limited to the migrated keys.
package q2

import android.content.SharedPreferences

class e_2(@JvmField val prefs: SharedPreferences, @JvmField val keys: Set<String>?)
