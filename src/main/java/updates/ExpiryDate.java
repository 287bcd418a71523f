/*
 * Carries one fixed Date as a subtype of its base class.
 */
package updates;

import java.util.Date;

public final class ExpiryDate extends com.google.android.gms.internal.auth.g_2 {
  public final Date date;

  public ExpiryDate(Date date) {
    super();
    this.date = date;
  }
}
