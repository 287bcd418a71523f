// Stand-in for AndroidX Activity's ActivityResultCallback as a request launcher sees it.
package callbacks

import java.io.Serializable

interface ResultCallback {
    fun onResult(serializable: Serializable, result: Any?)
}
