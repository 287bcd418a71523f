// Stand-in for a library's SharedPreferences-backed Bundle cache: holds the preferences that DispatchingSupplier kind 2 reads once.
package bundles

import android.content.SharedPreferences

class BundleCache(@JvmField val prefs: SharedPreferences)
