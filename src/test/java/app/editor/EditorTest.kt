/*
 * Exercises two EditText subclasses through their delegates. The first test runs one
 * FocusableField through an accessibility click, key input, text watchers, font size, a
 * content-size callback and the selection action-mode callback, in that order. Later steps depend
 * on the text left by earlier ones. The second test puts a bold span on an EnrichedEditText, wraps
 * it in ContextMenuController and ActionModeCallback, prepares a RoboMenu, then clicks the
 * Markdown copy item and a custom item. It checks the clipboard, the emitted event and how many
 * times the mode was finished.
 */
package app.editor

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import contextmenu.ContextMenuController
import contextmenu.EnrichedEditText
import events.SelectionChangeEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
class EditorTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A no-op ActionMode whose only behaviour is counting finish() calls, so tests can see how
     * many item clicks closed the mode.
     */
    private class Mode : ActionMode() {
        var finished = 0
        override fun setTitle(title: CharSequence?) {}
        override fun setTitle(resId: Int) {}
        override fun setSubtitle(subtitle: CharSequence?) {}
        override fun setSubtitle(resId: Int) {}
        override fun setCustomView(view: View?) {}
        override fun invalidate() {}
        override fun finish() { finished++ }
        override fun getMenu(): Menu? = null
        override fun getTitle(): CharSequence? = null
        override fun getSubtitle(): CharSequence? = null
        override fun getCustomView(): View? = null
        override fun getMenuInflater(): MenuInflater? = null
    }

    @Test
    fun fieldRunsItsDelegatesForAccessibilityKeysWatchersAndTheSelectionMenu() {
        val field = FocusableField(context)
        field.setText("hello")
        field.setSelection(0)
        // An accessibility click moves the caret from 0 to the end of "hello" (5), and the
        // action's result matches whether the field gained focus.
        val focused = field.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null)
        assertEquals(listOf(5, field.isFocused), listOf(field.selectionStart, focused))

        // The key goes through the field's EditorKeyListener and is inserted at caret 5, giving
        // "helloa".
        field.onKeyDown(KeyEvent.KEYCODE_A, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        assertEquals("helloa", field.text.toString())
        assertTrue(field.keyListener is EditorKeyListener)

        val seen = ArrayList<String>()
        var sizes = 0
        field.fontSize = 20f
        field.contentSizeWatcher = { _, _ -> sizes++ }
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { seen.add(s.toString()) }
            override fun afterTextChanged(s: Editable) {}
        })
        field.setText("a")
        // From here on TextWatchers are skipped, so only "a" is recorded. The content-size
        // callback still fires for both setText calls, which is why sizes reaches 2.
        field.suppressWatchers = true
        field.setText("b")
        assertEquals(listOf("a"), seen)
        assertEquals(2, sizes)
        assertEquals(20f, field.textSize)

        val menu = RoboMenu(context)
        menu.add(0, android.R.id.pasteAsPlainText, 0, "Paste as plain text")
        // Creating the mode removes the paste-as-plain-text item and returns true. Once
        // contextMenuHidden is set, creation returns false.
        assertTrue(field.customSelectionActionModeCallback.onCreateActionMode(Mode(), menu))
        assertNull(menu.findItem(android.R.id.pasteAsPlainText))
        field.contextMenuHidden = true
        assertFalse(field.customSelectionActionModeCallback.onCreateActionMode(Mode(), menu))
    }

    @Test
    fun enrichedMenuOffersFormatsMarkdownCopyAndCustomItems() {
        val editor = EnrichedEditText(context)
        // The zero-width space sits at index 2, so the bold span and the selection 2..5 cover it
        // plus "cd".
        editor.setText("ab\u200bcdef")
        editor.spanApplier.applySpan(style.StyleType.BOLD, 2, 5, null)
        editor.setSelection(2, 5)
        val controller = ContextMenuController(
            editor,
            ContextMenuController.Config(true, "Format", true, "Copy as Markdown"),
            ContextMenuController.StyleOptions(underlineEnabled = false),
            listOf("Translate", "Share"),
        )
        val callback = ActionModeCallback(controller, 1)
        val menu = RoboMenu(context)
        val mode = Mode()
        callback.onPrepareActionMode(mode, menu)
        // 1001 is the format submenu and 1002 the Markdown copy item. 2001 and 2002 are the two
        // custom items in list order.
        assertEquals(listOf(1001, 1002, 2001, 2002), (0 until menu.size()).map { menu.getItem(it).itemId }.sorted())
        // Id 1102 is absent while underlineEnabled is false.
        assertEquals(listOf(1100, 1101, 1103, 1104, 1105), menu.findItem(1001).subMenu!!.let { sub -> (0 until sub.size()).map { sub.getItem(it).itemId } })

        assertTrue(callback.onActionItemClicked(mode, menu.findItem(1002)))
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("text/vnd.com.swmansion.enriched-markdown", clip.description.getMimeType(0))
        // The Markdown puts the bold markers around the whole span, including the zero-width
        // space.
        assertEquals("ab**\u200bcd**ef", clip.description.extras.getString("com.swmansion.enriched-markdown.markdown"))

        assertTrue(callback.onActionItemClicked(mode, menu.findItem(2002)))
        val event = editor.eventEmitter.dispatched.single() as SelectionChangeEvent
        // Clicking the second custom item emits one SelectionChangeEvent with the item title, the
        // selected text, its range and the bold and italic flags.
        assertEquals(listOf("Share", "cd", 2, 5, true, false), listOf(event.itemText, event.text, event.start, event.end, event.bold, event.italic))
        // Each of the two clicks finished the mode once.
        assertEquals(2, mode.finished)
    }
}
