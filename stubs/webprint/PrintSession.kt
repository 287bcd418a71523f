// Stand-in for a WebView print task (react-native-print style): the adapter, its attributes and where the pages go.
package webprint

import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter

class PrintSession(
    val attributes: PrintAttributes,
    val scale: Double,
    val descriptor: ParcelFileDescriptor?,
    val callbacks: Callbacks,
) {
    lateinit var document: PrintDocumentAdapter
    var pageCount: Int = 0
    /** Told when the pages are written to [descriptor]. */
    var cancellation: PrintDocumentAdapter.WriteResultCallback = object : PrintDocumentAdapter.WriteResultCallback() {}

    interface Callbacks {
        fun onDocumentReady(document: PrintDocumentAdapter, file: String?, pageCount: Int)
    }
}
