/*
 * Immutable value holding three on/off switches for heading, unordered-list and ordered-list
 * shortcuts. Equality, hashing and the text form all use exactly these three flags, in that order.
 */
package markdown;

/** Configuration for markdown shortcuts. */
public final class MarkdownShortcutsConfig {
  /** Controls heading shortcuts. */
  public final boolean heading;

  /** Controls unordered list shortcuts. */
  public final boolean unorderedList;

  /** Controls ordered list shortcuts. */
  public final boolean orderedList;

  public MarkdownShortcutsConfig(boolean heading, boolean unorderedList, boolean orderedList) {
    this.heading = heading;
    this.unorderedList = unorderedList;
    this.orderedList = orderedList;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof test also rejects null, so equals(null) returns false.
    if (!(o instanceof MarkdownShortcutsConfig)) {
      return false;
    }
    MarkdownShortcutsConfig other = (MarkdownShortcutsConfig) o;
    if (heading != other.heading) {
      return false;
    }
    if (unorderedList != other.unorderedList) {
      return false;
    }
    return orderedList == other.orderedList;
  }

  @Override
  public final int hashCode() {
    // Worked example: heading=true, unorderedList=false, orderedList=true gives (1231*31+1237)*31
    // = 1221338, plus 1231 = 1222569, since Boolean.hashCode yields 1231 for true and 1237 for
    // false.
    int result = (Boolean.hashCode(heading) * 31 + Boolean.hashCode(unorderedList)) * 31;
    return Boolean.hashCode(orderedList) + result;
  }

  @Override
  public final String toString() {
    return "MarkdownShortcutsConfig(heading="
        + heading
        + ", unorderedList="
        + unorderedList
        + ", orderedList="
        + orderedList
        + ")";
  }
}
