package markdown;

import android.text.Editable;

/**
 * Markdown shortcut processor for EditText rich text editing.
 *
 * <p>Handles matching and application of markdown shortcuts to text content.
 */
public final class ShortcutProcessor {

  public final spans.SpanRenderer handler;

  public ShortcutProcessor(spans.SpanRenderer handler) {
    this.handler = handler;
  }

  /**
   * Clamps start into [0, length] first, so an out-of-range offset cannot make charAt throw. Empty
   * text returns 0.
   */
  public static int findWordStart(Editable text, int start) {
    int safeStart = util.AppContextHolder.clamp(start, 0, text.length());
    int i = safeStart;

    // Walks left until the preceding character satisfies c_2.x. That character is not part of the
    // word.
    while (i > 0 && !com.facebook.imagepipeline.nativecode.c_2.x(text.charAt(i - 1))) {
      i--;
    }

    return i;
  }

  /**
   * Returns the first index at or after start whose character satisfies c_2.x, or length if there
   * is none.
   */
  public static int findWordEnd(Editable text, int start) {
    int safeStart = util.AppContextHolder.clamp(start, 0, text.length());
    int i = safeStart;

    while (i < text.length() && !com.facebook.imagepipeline.nativecode.c_2.x(text.charAt(i))) {
      i++;
    }

    return i;
  }

  /**
   * Only matches whose type is in matchableTypes count. Any other match is treated as no match.
   */
  public Match findValidMatch(Editable text, int offset) {
    Match match = findWordMatch(text, offset);
    if (match != null) {
      style.BlockType blockType = match.type;
      if (style.BlockType.matchableTypes.contains(blockType)) {
        return match;
      }
    }
    return null;
  }

  /**
   * Find a markdown match for the word containing the specified offset.
   *
   * @param text the text to search
   * @param offset the offset within the text
   * @return the matched block info or null if no match
   */
  public Match findWordMatch(Editable text, int offset) {
    int wordStart = findWordStart(text, offset);
    return handler.blockAt(wordStart);
  }

  /**
   * Find a markdown match at the specified offset.
   *
   * @param offset the offset to check
   * @return a valid match or null if no valid match found
   */
  public Match findMatchAtOffset(int offset) {
    Match match = handler.blockAt(offset);
    if (match != null) {
      style.BlockType blockType = match.type;
      if (style.BlockType.matchableTypes.contains(blockType)) {
        return match;
      }
    }
    return null;
  }

  /**
   * Apply markdown matches to the text content.
   *
   * @param cursor the offset whose existing match decides how the range is processed
   * @param start the start of the range to process
   * @param end the end of the range to process
   * @param text the text to apply matches to
   * @param targetType the type of markdown match being applied
   */
  public void applyMatches(
      int cursor, int start, int end, Editable text, style.BlockType targetType) {
    Match matchAtSelection = findValidMatch(text, cursor);
    boolean hasExistingMatch =
        (matchAtSelection != null ? matchAtSelection.type : null) == targetType;

    if (hasExistingMatch) {
      // The cursor's match already has the target type: hand each word range to the renderer
      matchAllSelectedWordsAndApplySpans(text, start, end);
    } else {
      // Apply the target type to each word, keeping the level of any existing match
      applyBulkMatches(text, start, end, targetType);
    }
    // Runs once after the whole range is handled, whichever branch was taken.
    handler.finish(text);
  }

  /**
   * Passes every word range from the word containing {@code offset} up to {@code end} to the
   * renderer when the cursor's match already has the target type.
   */
  private void matchAllSelectedWordsAndApplySpans(Editable text, int offset, int end) {
    int currentPos = findWordStart(text, offset);

    // At least one range is always handed over, even when start equals end. For example, "ab cd"
    // with start 0 and end 5 gives ranges 0–2 and 3–5.
    while (currentPos <= text.length()) {
      int wordEnd = findWordEnd(text, currentPos);

      handler.applyRange(currentPos, wordEnd, text);

      // Check if we've reached the end of selection
      if (wordEnd >= end) {
        break;
      }

      // Move to next word
      currentPos = wordEnd + 1;
    }
  }

  /** Apply the target type to all words in the range when the cursor has no match of that type. */
  private void applyBulkMatches(
      Editable text, int wordStart, int selectionEnd, style.BlockType blockType) {
    int currentPos = findWordStart(text, wordStart);

    // Continue processing until we reach the end of selection
    while (currentPos <= text.length()) {
      int wordEnd = findWordEnd(text, currentPos);
      // Asks the renderer at the word start. The text is not consulted.
      Match match = findMatchAtOffset(currentPos);
      // A word with no match at its start uses level 0.
      int nestingLevel = match != null ? match.level : 0;

      handler.applyMatch(nestingLevel, currentPos, wordEnd, text, blockType);

      if (wordEnd >= selectionEnd) {
        break;
      }

      currentPos = wordEnd + 1;
    }
  }
}
