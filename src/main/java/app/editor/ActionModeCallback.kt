/*
 * Connects a text selection's action mode to one of two kinds of target, chosen by kind. For kind
 * 0 it can only cancel the menu or trim it. For other kinds it rebuilds a formatting submenu, a
 * copy-as-markdown item and custom items from the controller on each prepare, then handles their
 * clicks. Menu ids encode the action: 1100 plus index for styles, 1002 for markdown and 2001 plus
 * index for custom items. Style clicks open a link dialog, style the selected range or toggle the
 * style at the caret. Custom clicks dispatch a SelectionChangeEvent describing the selection.
 * target is cast on every call, so it must match kind.
 */
package app.editor

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import android.text.InputType
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import contextmenu.ContextMenuController
import contextmenu.LinkDialogListener
import dialog.DialogBuilder
import emitter.EventEmitter
import events.SelectionChangeEvent
import style.BlockType
import style.StyleType

// kind 0 serves a FocusableField, any other kind a ContextMenuController
class ActionModeCallback(
    private val target: Any,
    private val kind: Int
) : ActionMode.Callback {

    /**
     * Returning false cancels the action mode, so a field with contextMenuHidden shows no
     * selection menu at all; otherwise only the paste-as-plain-text entry is removed.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = when(kind) {
        0 -> if((target as FocusableField).contextMenuHidden) false
        else { menu.removeItem(android.R.id.pasteAsPlainText); true }

        else -> true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = when(kind) {
        0 -> true
        else -> {
            // Prepare can run several times for one mode, so the submenu, the markdown item and
            // groups 1000 and 2000 are removed first; each call then rebuilds from the current
            // config and selection instead of stacking duplicate items.
            menu.apply {
                removeItem(1001)
                removeItem(1002)
                removeGroup(1000)
                removeGroup(2000)
            }

            val cb = target as ContextMenuController

            val contextMenuConfig = cb.config
            if(contextMenuConfig.formatMenuEnabled) {
                // Order 100 places the format submenu ahead of the markdown item, which uses order
                // 101.
                val styleMenu = menu.addSubMenu(1000, 1001, 100, contextMenuConfig.formatMenuTitle)
                // Ids use the index in styleItems, not the count of added items, so disabled
                // styles leave gaps: the entry at index 1 gets id 1101 even when index 0 is
                // skipped, and the click handler maps 1101 straight back to index 1.
                ContextMenuController.styleItems.forEachIndexed { index, pair ->
                    val (style, labelFn) = pair
                    val enabled = cb.styleOptions.let {
                        // The when has no else branch and is used as a value, so every StyleType
                        // needs a branch here.
                        when(style) {
                            StyleType.BOLD -> it.boldEnabled
                            StyleType.ITALIC -> it.italicEnabled
                            StyleType.UNDERLINE -> it.underlineEnabled
                            StyleType.STRIKETHROUGH -> it.strikethroughEnabled
                            StyleType.SPOILER -> it.spoilerEnabled
                            StyleType.LINK -> it.linkEnabled
                        }
                    }
                    // The label comes from the current styleOptions, so it can change between
                    // prepares.
                    if(enabled) styleMenu.add(0, 1100 + index, index, labelFn.invoke(cb.styleOptions))
                }
            }

            val selectionStart = cb.editText.selectionStart
            val selectionEnd = cb.editText.selectionEnd
            // The markdown copy and the custom items appear only while the selection start lies
            // before its end; a bare caret gets neither.
            if(selectionStart < selectionEnd) {
                if (cb.config.copyMarkdownEnabled) menu.add(1000, 1002, 101, cb.config.copyMarkdownTitle)

                // Custom item ids start at 2001, so the entry at index 0 maps to 2001 and index 2
                // maps to 2003; they are always shown as actions.
                cb.customItems.forEachIndexed { index, name ->
                    menu.add(2000, 2001 + index, index, name).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }

            true
        }
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = when(kind) {
        // Kind 0 adds no items of its own, so it claims no clicks.
        0 -> false
        else -> {
            val cb = target as ContextMenuController
            when(item.itemId) {
                1002 -> {
                    // When getMarkdown returns null or no clipboard service is found, nothing is
                    // copied, but the mode is still finished.
                    val content = cb.editText.getMarkdown()
                    val cm = cb.editText.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

                    if(content != null && cm != null) {
                        // The clip lists a markdown MIME type alongside plain text and repeats the
                        // markdown in the description extras, so markdown-aware paste targets can
                        // read it while others fall back to plain text.
                        val clip =
                            ClipData(
                                ClipDescription(
                                    "Markdown",
                                    arrayOf(
                                        "text/vnd.com.swmansion.enriched-markdown",
                                        ClipDescription.MIMETYPE_TEXT_PLAIN
                                    )
                                ),
                                ClipData.Item(content)
                            ).apply {
                                description.extras = PersistableBundle().also {
                                    it.putString("com.swmansion.enriched-markdown.markdown", content)
                                }
                            }
                        cm.setPrimaryClip(clip)
                    }

                    mode.finish()
                    true
                }

                else ->
                    if(item.itemId - 1100 in 0 until ContextMenuController.styleItems.size) {
                        // The range check above guarantees this index is valid, for example id
                        // 1103 reads styleItems[3].
                        val style = ContextMenuController.styleItems[item.itemId - 1100].first
                        val start = cb.editText.selectionStart
                        val end = cb.editText.selectionEnd

                        // A link always opens a dialog, even without a selection; other styles
                        // need a range or fall back to toggling.
                        if(style == StyleType.LINK) {
                            // Only a link span found at the selection start counts: its url
                            // prefills the input and the dialog switches to the edit wording.
                            val linkSpan = cb.editText.formattingStore.findSpan(StyleType.LINK, start)
                            val hasLink = linkSpan != null

                            val input = EditText(cb.editText.context).apply {
                                hint = "https://example.com"
                                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                                isSingleLine = true

                                linkSpan?.url?.let { setText(it) }
                            }

                            cb.editText.context.let { context ->
                                val builder = DialogBuilder(context)
                                    .setTitle(if(hasLink) "Edit Link" else "Add Link")
                                    .setView(input)
                                val params = builder.params
                                params.positiveButtonText = if(hasLink) "Update" else "Add"
                                // start and end are taken at click time and handed to the listener
                                // together with the input.
                                params.positiveButtonListener = LinkDialogListener(input, cb, start, end)
                                params.negativeButtonText = "Cancel"
                                params.negativeButtonListener = null
                                builder.create().show()
                            }
                        } else if(start < end) {
                            if(start < end) {
                                // If no span factory is registered for the style, nothing is
                                // applied and onStylesChanged is not called.
                                val spanFactory = cb.editText.styleRegistry.spanFactories[style]
                                spanFactory?.let {
                                    // The span covers exactly start to end, using the factory's
                                    // merging attributes, and styles are then reported as changed.
                                    cb.editText.spanApplier.applySpan(style, start, end, it.mergingConfig.attributes)
                                    cb.editText.onStylesChanged()
                                }
                            }
                        } else cb.editText.toggleStyle(style)

                        // The mode finishes after any style click, including when the link dialog
                        // has just been shown.
                        mode.finish()
                        true
                    }
                    else if(item.itemId - 2001 in 0 until cb.customItems.size) {
                        // Custom items exist only while text is selected, but the range is read
                        // again here and an empty range yields empty text.
                        val selectionStart = cb.editText.selectionStart
                        val selectionEnd = cb.editText.selectionEnd
                        // selected text without zero-width spaces
                        val text = if(selectionStart < selectionEnd)
                            (cb.editText.text?.subSequence(selectionStart, selectionEnd)?.toString() ?: "").replace("\u200b", "")
                        else ""
                        val eventEmitter = cb.editText.eventEmitter
                        val itemText = cb.customItems[item.itemId - 2001]
                        val view = eventEmitter.view
                        val formattingStore = view.formattingStore
                        val hasSelection = selectionStart < selectionEnd
                        // getBlockState yields a pair whose two parts are passed as separate event
                        // fields for each list type.
                        val unorderedList = view.getBlockState(BlockType.UNORDERED_LIST_ITEM)
                        val orderedList = view.getBlockState(BlockType.ORDERED_LIST_ITEM)
                        // The event carries the item's label, the selected text, the range, one
                        // state per style, the paragraph state and both list states.
                        eventEmitter.dispatch(
                            SelectionChangeEvent(
                                eventEmitter.getSurfaceId(), view.id, itemText, text, selectionStart, selectionEnd,
                                EventEmitter.styleState(hasSelection, formattingStore, selectionStart, selectionEnd, eventEmitter, StyleType.BOLD),
                                EventEmitter.styleState(hasSelection, formattingStore, selectionStart, selectionEnd, eventEmitter, StyleType.ITALIC),
                                EventEmitter.styleState(hasSelection, formattingStore, selectionStart, selectionEnd, eventEmitter, StyleType.UNDERLINE),
                                EventEmitter.styleState(hasSelection, formattingStore, selectionStart, selectionEnd, eventEmitter, StyleType.STRIKETHROUGH),
                                EventEmitter.styleState(hasSelection, formattingStore, selectionStart, selectionEnd, eventEmitter, StyleType.SPOILER),
                                EventEmitter.styleState(hasSelection, formattingStore, selectionStart, selectionEnd, eventEmitter, StyleType.LINK),
                                view.getParagraphState(),
                                unorderedList.first, unorderedList.second,
                                orderedList.first, orderedList.second
                            )
                        )
                        // As with the other items, a handled click closes the menu.
                        mode.finish()
                        true
                    }
                    else false
            }
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {}
}
