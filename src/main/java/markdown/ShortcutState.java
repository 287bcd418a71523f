package markdown;

/**
 * State model for tracking markdown shortcut application process.
 *
 * <p>This class holds the current state of markdown processing including:
 * <ul>
 *   <li>Whether text is currently selected</li>
 *   <li>Whether processing is pending</li>
 *   <li>Current match information</li>
 * </ul>
 */
public final class ShortcutState {
  /**
   * All fields are public and mutable, and start as false or null.
   */
  public boolean isSelected = false;
  public boolean isPending = false;
  public Match match = null;

  /** Creates a default state with all values set to their defaults. */
  public ShortcutState() {}
}
