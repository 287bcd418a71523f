// Stand-in for a library callback that hands over a Bundle.
package app.callbacks

import android.os.Bundle

interface BundleCallback {
    fun onBundle(bundle: Bundle?)
}
