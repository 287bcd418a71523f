// Stand-in for expo-clipboard's module (JS name ExpoClipboard): getStringAsync, whose body is the app's ModuleFunctionDispatcher kind 7.
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import bridge.ModuleFunctionDispatcher
import expo.modules.clipboard.GetStringOptions
import modules.Module
import modules.ModuleDefinition

open class ClipboardModule : Module() {
    fun context(): Context = appContext.reactContext

    fun clipboardManager(): ClipboardManager = context().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun definition() = ModuleDefinition {
        Name("ExpoClipboard")
        AsyncFunction("getStringAsync", listOf(GetStringOptions::class.java), ModuleFunctionDispatcher(this@ClipboardModule, 7))
    }

    companion object {
        /** The first item of the primary clip, or null when the clipboard is empty. */
        fun firstItem(module: ClipboardModule, manager: ClipboardManager): ClipData.Item? =
            manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
    }
}
