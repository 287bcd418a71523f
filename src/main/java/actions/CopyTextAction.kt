package actions

import android.content.ClipData
import android.content.ClipboardManager
import app.markdown.view.BlockView
import menu.MenuBuilder
import menu.MenuItemKind

/** Fills a block's long-press menu: kind 20 adds "Copy", which copies the block's plain text. */
class CopyTextAction(val kind: Int, private val view: BlockView, private val clipboard: ClipboardManager) : (MenuBuilder) -> Unit {
    override fun invoke(menu: MenuBuilder) {
        menu.addItem(MenuItemKind.COPY, "Copy") {
            clipboard.setPrimaryClip(ClipData.newPlainText("Text", view.plainText))
        }
    }
}
