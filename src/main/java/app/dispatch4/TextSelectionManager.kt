/*
 * Computes cursor and selection moves for a text field from a snapshot of its value. The only
 * changing state is selection, a packed range whose low 32 bits hold the cursor end. Offsets pass
 * through offsetMapping between original and transformed text, while textLayout answers line and
 * word-boundary queries. Horizontal moves clear the shared horizontal cache and then collapse the
 * selection onto a computed offset with setSelection. Vertical moves instead fill that cache with
 * the cursor's x position, so repeated up and down moves keep the same column.
 */
package app.dispatch4

import direction.ResolvedDirection
import geometry.Rect
import input.CommitTextCommand
import input.EditCommand
import input.FieldValue
import input.OffsetMap
import input.SetSelectionCommand
import lists.Lists
import richtext.AnnotatedText
import richtext.TextLayout
import richtext.TextRange
import richtext.TextRanges
import textfield.Breaks
import textfield.LayoutProxy

class TextSelectionManager(
    val value: FieldValue,
    offsetMapping: OffsetMap,
    layoutProxy: LayoutProxy?,
    horizontalCache: HorizontalCache
) {
    val originalText: AnnotatedText = value.text
    val originalSelection: Long = value.selection
    val textLayout: TextLayout? = layoutProxy?.layout
    val offsetMapping: OffsetMap = offsetMapping
    val horizontalCache: HorizontalCache = horizontalCache

    /**
     * Starts equal to the field's selection and is changed only by the methods below.
     */
    var selection: Long = originalSelection
    val text: AnnotatedText = originalText
    val layoutResult: LayoutProxy? = layoutProxy

    /**
     * With a collapsed selection, the supplied function picks the command, and a null from it
     * means no edit. Otherwise the function is not called, and the result commits empty text over
     * the selection and then collapses it at the lower end. For example, a selection of 3..7 ends
     * with SetSelection(3, 3).
     */
    fun getSelectionSpans(function: Function1<TextSelectionManager, EditCommand?>): List<*>? {
        if (TextRange.isCollapsed(selection)) {
            val spans = function.invoke(this)
            if (spans != null) {
                return Lists.of(spans)
            }
            return null
        }
        return Lists.ofArray(arrayOf<EditCommand>(CommitTextCommand("", 0), SetSelectionCommand(TextRange.min(selection), TextRange.min(selection))))
    }

    /**
     * Maps the upper end into transformed text, takes the end of its line from lineEnd with the
     * true flag, and maps the result back. Returns null when there is no layout.
     */
    fun getLineEndOffset(): Int? {
        val layout = textLayout
        if (layout != null) {
            val paragraph = layout.multiParagraph
            var line = paragraph.lineForOffset(offsetMapping.toTransformed(TextRange.max(selection)))
            val offset = paragraph.lineEnd(line, true)
            return offsetMapping.toOriginal(offset)
        }
        return null
    }

    /**
     * Mirrors getLineEndOffset, but uses the selection's lower end and the layout's lineStart.
     */
    fun getLineStartOffset(): Int? {
        val layout = textLayout
        if (layout != null) {
            val paragraph = layout.multiParagraph
            var line = paragraph.lineForOffset(offsetMapping.toTransformed(TextRange.min(selection)))
            val offset = layout.lineStart(line)
            return offsetMapping.toOriginal(offset)
        }
        return null
    }

    /**
     * Walks forward from the transformed cursor until the end of a word boundary (its low 32 bits)
     * lies past the offset, then returns that end. The index is clamped to the last character so a
     * cursor at the end still queries a valid position. For example, in "hello world" with the
     * cursor at 2, the boundary 0..5 gives 5.
     */
    fun getNextBoundaryOffset(): Int? {
        val layout = textLayout
        if (layout != null) {
            var offset = getCursorOffset()
            while (true) {
                if (offset >= originalText.text.length) {
                    return originalText.text.length
                }
                val index = if (offset <= text.text.length - 1) offset else text.text.length - 1
                val boundary = layout.wordBoundary(index)
                val mapped = (boundary and 4294967295L).toInt()
                if (mapped > offset) {
                    return offsetMapping.toOriginal(mapped)
                }
                offset++
            }
        }
        return null
    }

    /**
     * Walks backward using the boundary start from the high 32 bits, and returns 0 on reaching the
     * start. For example, with the cursor at 8 in "hello world", the word 6..11 gives 6.
     */
    fun getPreviousBoundaryOffset(): Int? {
        val layout = textLayout
        if (layout != null) {
            var offset = getCursorOffset()
            while (true) {
                if (offset <= 0) {
                    return 0
                }
                val index = if (offset <= text.text.length - 1) offset else text.text.length - 1
                val boundary = layout.wordBoundary(index)
                val mapped = (boundary shr 32).toInt()
                if (mapped < offset) {
                    return offsetMapping.toOriginal(mapped)
                }
                offset--
            }
        }
        return null
    }

    /**
     * Returns true unless the layout reports an Rtl paragraph at the cursor. It is also true with
     * no layout, because null never equals Rtl.
     */
    fun isRtlAtCursor(): Boolean {
        val layout = textLayout
        return layout?.paragraphDirection(getCursorOffset()) != ResolvedDirection.Rtl
    }

    /**
     * The first call stores the cursor's left x in the shared cache, and later calls reuse it so
     * the column holds across shorter lines. A target line above the first returns 0, and one past
     * the last returns the text length. If the cached x is past the line edge on the side chosen
     * by isRtlAtCursor, the line end is returned. Otherwise x goes into the high 32 bits and one
     * pixel above the line bottom into the low bits, and the packed value is resolved by
     * offsetForPosition.
     */
    fun getVerticalOffset(layout: TextLayout, lineDelta: Int): Int {
        val cursorOffset = getCursorOffset()
        val cache = horizontalCache
        if (cache.cachedX == null) {
            val rect = layout.cursorRect(cursorOffset)
            cache.cachedX = rect.left
        }
        val paragraph = layout.multiParagraph
        var line = paragraph.lineForOffset(cursorOffset)
        line = line + lineDelta
        if (line < 0) return 0
        if (line >= paragraph.lineCount) return text.text.length
        val lineEndCol = paragraph.lineBottom(line) - 1
        val cachedX = cache.cachedX!!
        val targetX = cachedX.toFloat()
        if (isRtlAtCursor() && targetX >= layout.lineRight(line) || !isRtlAtCursor() && targetX <= layout.lineLeft(line)) {
            val offset = paragraph.lineEnd(line, true)
            return offset
        }
        val positionResult = paragraph.offsetForPosition(
            java.lang.Float.floatToRawIntBits(cachedX.toFloat()).toLong() shl 32 or
                    (java.lang.Float.floatToRawIntBits(lineEndCol).toLong() and 4294967295L)
        )
        return offsetMapping.toOriginal(positionResult)
    }

    /**
     * Steps by multiples of the height of the inner box within the decoration box, or zero when
     * either set of coordinates is missing. The start is the cursor rect of the field's own
     * selection end, not of the changing selection. For example, a top of 40, a height of 300 and
     * a delta of 1 probe y = 340 at the same x.
     */
    fun getOffsetForLineShift(proxy: LayoutProxy, lineDelta: Int): Int {
        val bounds = (proxy.innerCoordinates?.let { proxy.decorationCoordinates?.boundsOf(it, true) } ?: Rect.Zero)
        val lineBottom = bounds.size()
        val layout = proxy.layout
        val position = layout.cursorRect(offsetMapping.toTransformed((value.selection and 4294967295L).toInt()))
        val offsetX = position.left
        val offsetY = position.top
        val newY = offsetY + lineDelta * java.lang.Float.intBitsToFloat((lineBottom and 4294967295L).toInt())
        val encoded = java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32 or
                (java.lang.Float.floatToRawIntBits(newY).toLong() and 4294967295L)
        return offsetMapping.toOriginal(layout.multiParagraph.offsetForPosition(encoded))
    }

    /**
     * When isRtlAtCursor is true, this goes to the preceding break; otherwise it goes to the
     * following break. A result of -1 from Breaks means there is none, and the selection is left
     * as it is.
     */
    fun moveLeftByWord() {
        horizontalCache.cachedX = null
        if (text.text.length > 0) {
            if (isRtlAtCursor()) {
                moveToPreviousWordStart()
            } else {
                horizontalCache.cachedX = null
                if (text.text.length > 0) {
                    val boundary = Breaks.followingBreak((selection and 4294967295L).toInt(), text.text)
                    if (boundary != -1) {
                        setSelection(boundary, boundary)
                    }
                }
            }
        }
    }

    /**
     * If the next boundary is the current upper end and not the text end, the search restarts one
     * past it, so the cursor always advances. For example, a cursor sitting on boundary 5 searches
     * again from 6.
     */
    fun moveRightByWord() {
        horizontalCache.cachedX = null
        if (text.text.length > 0) {
            var next = Breaks.nextWordBoundary(TextRange.max(selection), text.text)
            if (next == TextRange.max(selection)) {
                if (next != text.text.length) {
                    next = Breaks.nextWordBoundary(next + 1, text.text)
                }
            }
            setSelection(next, next)
        }
    }

    /**
     * A result of -1 means there is no preceding break, and the selection stays as it is.
     */
    fun moveToPreviousWordStart() {
        horizontalCache.cachedX = null
        if (text.text.length > 0) {
            val boundary = Breaks.precedingBreak((selection and 4294967295L).toInt(), text.text)
            if (boundary != -1) {
                setSelection(boundary, boundary)
            }
        }
    }

    /**
     * The backward counterpart of moveRightByWord, working from the lower end. At a boundary it
     * retries from one before, unless it is already at 0.
     */
    fun moveToPreviousWordEnd() {
        horizontalCache.cachedX = null
        if (text.text.length > 0) {
            var previous = Breaks.previousWordBoundary(TextRange.min(selection), text.text)
            if (previous == TextRange.min(selection)) {
                if (previous != 0) {
                    previous = Breaks.previousWordBoundary(previous - 1, text.text)
                }
            }
            setSelection(previous, previous)
        }
    }

    /**
     * Makes the same choice as moveLeftByWord, with the branches written in the opposite order.
     */
    fun moveWordLeftDirectional() {
        horizontalCache.cachedX = null
        if (text.text.length > 0) {
            if (!isRtlAtCursor()) {
                horizontalCache.cachedX = null
                if (text.text.length > 0) {
                    val boundary = Breaks.followingBreak((selection and 4294967295L).toInt(), text.text)
                    if (boundary != -1) {
                        setSelection(boundary, boundary)
                    }
                }
            } else {
                moveToPreviousWordStart()
            }
        }
    }

    /**
     * Empty text or a missing layout leaves the selection unchanged.
     */
    fun moveToLineEnd() {
        horizontalCache.cachedX = null
        if (text.text.length > 0) {
            val offset = getLineEndOffset()
            if (offset != null) {
                setSelection(offset, offset)
            }
        }
    }

    fun moveToLineStart() {
        horizontalCache.cachedX = null
        if (text.text.length > 0) {
            val offset = getLineStartOffset()
            if (offset != null) {
                setSelection(offset, offset)
            }
        }
    }

    /**
     * Keeps the current end but puts the start back at the original start. For example, an
     * original 2..2 after a move to 9 becomes 2..9.
     */
    fun expandSelectionToOriginal() {
        if (text.text.length > 0) {
            selection = TextRanges.pack(
                (originalSelection shr 32).toInt(),
                (selection and 4294967295L).toInt()
            )
        }
    }

    /**
     * Start and end are packed in the order that expandSelectionToOriginal and getCursorOffset
     * read them back. Equal values give a collapsed caret.
     */
    fun setSelection(start: Int, end: Int) {
        selection = TextRanges.pack(start, end)
    }

    /**
     * Returns the selection end mapped into transformed coordinates, which is the form every
     * layout query here uses.
     */
    fun getCursorOffset(): Int {
        val encoded = selection
        return offsetMapping.toTransformed((encoded and 4294967295L).toInt())
    }
}
