// Stand-in for expo-clipboard's module: its context, the system clipboard and its first item.
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

open class ClipboardModule(private val context: Context) {
    fun context(): Context = context

    fun clipboardManager(): ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    companion object {
        /** The first item of the primary clip, or null when the clipboard is empty. */
        fun firstItem(module: ClipboardModule, manager: ClipboardManager): ClipData.Item? =
            manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
    }
}
