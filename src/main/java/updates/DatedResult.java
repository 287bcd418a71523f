/*
 * Keeps a date, and hands the owner and key 12 to the base constructor.
 */
package updates;

import java.util.Date;

public final class DatedResult extends delegate.ViewManagerDelegate {
  public final Date date;

  public DatedResult(Date date, ResultOwner owner) {
    super(owner, 12);
    this.date = date;
  }
}
