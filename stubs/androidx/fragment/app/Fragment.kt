// Stand-in for AndroidX's Fragment: receives activity results.
package androidx.fragment.app

import android.content.Intent

open class Fragment {
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
