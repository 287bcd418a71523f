// Stand-in for AndroidX's FragmentActivity: an Activity.
package androidx.fragment.app

import android.app.Activity

open class FragmentActivity : Activity()
