// Stand-in for expo-linking's stored initial URL: the link the app was opened with, kept for JS to read.
package state

import android.net.Uri

object UriHolder {
    var uri: Uri? = null
}
