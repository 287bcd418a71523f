// Stand-in for an AndroidX Fragment that saves its state into a Bundle.
package fragments

import android.os.Bundle

open class HostFragment {
    open fun saveState(bundle: Bundle) {}
}
