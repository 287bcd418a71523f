// Stand-in for a print task's layout callback: the layout result is not used.
package webprint

import android.print.PrintDocumentAdapter

class LayoutCallback : PrintDocumentAdapter.LayoutResultCallback()
