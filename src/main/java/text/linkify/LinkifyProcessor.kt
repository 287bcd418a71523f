/*
 * After an edit, gathers the whole words touching the changed range and lets every registered
 * handler turn words matching its URL pattern into link spans. The range [start, start+count) is
 * widened out to whitespace boundaries and split on whitespace into WordResult entries. Each word
 * then goes to each handler in order. A match adds a LinkSpan, optional color and underline spans,
 * and a listener callback. The spans and the callback are skipped when an identical LinkSpan
 * already covers exactly that word.
 */
package text.linkify

import android.text.Editable
import android.text.Spanned
import links.ColorSpan
import links.LinkHandler
import links.LinkSpan
import links.LinkUnderlineSpan
import scopes.Scope
import style.StyleType
import words.WordListener
import words.WordResult

class LinkifyProcessor(val handlers: ArrayList<WordListener>) : LinkDetectionListener<WordListener, Void?> {

  constructor() : this(ArrayList())

  /**
   * Each call appends, so registering the same handler twice makes it run twice per word; the
   * scope and last argument are ignored.
   */
  override fun register(scope: Scope, handler: WordListener, unused: Void?): Any? {
    handlers += handler
    return null
  }

  fun onTextChanged(start: Int, count: Int, editable: Editable, text: String) {
    val length = text.length
    var words: List<WordResult> = emptyList()
    if (length != 0) {
      // Widen the changed range to whole words
      var rangeStart = start.coerceIn(0, length)
      // Example: text "go example.com" with start 5 steps back to 4, walks left to the space at 2,
      // then moves forward to 3, the word's first letter.
      if (rangeStart > 0) {
        rangeStart--
        while (rangeStart > 0 && !text[rangeStart].isWhitespace()) rangeStart--
        if (text[rangeStart].isWhitespace()) {
          rangeStart++
        }
      }
      var rangeEnd = (start + count).coerceIn(0, length)
      // Extends right to the next whitespace or the end of text, so a word that the edit ends
      // inside is scanned whole.
      while (rangeEnd < length && !text[rangeEnd].isWhitespace()) rangeEnd++
      if (rangeStart < rangeEnd) {
        val list = ArrayList<WordResult>()
        words = list
        var wordBegin = rangeStart
        for (i in rangeStart until rangeEnd) {
          if (text[i].isWhitespace()) {
            if (i > wordBegin) {
              list.add(WordResult(text.substring(wordBegin, i), wordBegin, i))
            }
            wordBegin = i + 1
          }
        }
        // Adds the last word, which has no whitespace after it inside the range.
        if (wordBegin < rangeEnd) {
          list.add(WordResult(text.substring(wordBegin, rangeEnd), wordBegin, rangeEnd))
        }
      }
    }
    for (word in words) {
      for (listener in handlers) {
        // Every registered listener is cast to LinkHandler, so any other WordListener type throws
        // ClassCastException here.
        val handler = listener as LinkHandler
        var url: String?
        val options = handler.options
        if (options == null || !options.disabled) {
          if (handler.styles.styleAt(StyleType.LINK, word.start) == null) {
            url = if (word.text.isNotEmpty()) {
              val pattern = handler.urlPattern ?: LinkHandler.DEFAULT_URL_PATTERN
              if (!pattern.matcher(word.text).matches()) {
                null
              } else if (!word.text.startsWith("http://") && !word.text.startsWith("https://")) {
                "https://" + word.text
              } else {
                word.text
              }
            } else {
              null
            }
            // Only a LinkSpan with exactly this word's bounds counts as existing; overlapping
            // spans with other bounds are not considered.
            val existing = editable.getSpans(word.start, word.end, LinkSpan::class.java)
              .firstOrNull { editable.getSpanStart(it) == word.start && editable.getSpanEnd(it) == word.end }
            if (url != null) {
              // The same URL is already linked here, so the spans stay and url is cleared to avoid
              // notifying the listener again.
              if (existing?.url == url) {
                url = null
              } else {
                LinkHandler.removeLinkSpans(word.start, word.end, editable)
                editable.setSpan(LinkSpan(url), word.start, word.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val linkStyle = handler.linkStyle
                if (linkStyle != null) {
                  editable.setSpan(ColorSpan(linkStyle.color), word.start, word.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                  if (linkStyle.underline) {
                    editable.setSpan(LinkUnderlineSpan(), word.start, word.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                  }
                }
              }
            } else {
              if (existing != null) {
                LinkHandler.removeLinkSpans(word.start, word.end, editable)
              }
              url = null
            }
          } else {
            // Words under a LINK style are never auto-linked, and any link spans already on them
            // are removed.
            LinkHandler.removeLinkSpans(word.start, word.end, editable)
            url = null
          }
        } else {
          url = null
        }
        if (url != null) {
          handler.listener?.onLink(word.text, url, word.start, word.end)
        }
      }
    }
  }
}
