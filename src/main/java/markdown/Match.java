package markdown;

/** Represents a markdown block type together with its nesting level. */
public final class Match {
  /** The markdown block type. */
  public final style.BlockType type;

  /** The nesting level. */
  public final int level;

  public Match(style.BlockType type, int level) {
    this.type = type;
    this.level = level;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Match)) {
      return false;
    }
    Match other = (Match) o;
    // Type is compared by reference. Both type and level must agree.
    if (type != other.type) {
      return false;
    }
    return level == other.level;
  }

  @Override
  public final int hashCode() {
    // Combines the two fields as type.hashCode() * 31 + level, so equal matches hash equally.
    int result = type.hashCode() * 31;
    return Integer.hashCode(level) + result;
  }

  @Override
  public final String toString() {
    return "Match(type=" + type + ", level=" + level + ")";
  }
}
