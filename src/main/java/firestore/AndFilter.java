/*
 * Filter node built from a first FilterGroup plus a list of further filters.
 */
package firestore;

import java.util.ArrayList;

public final class AndFilter implements Filter {
   public final FilterGroup first;
   public final ArrayList filters;

   public AndFilter(FilterGroup first, ArrayList filters) {
      this.first = first;
      this.filters = filters;
   }
}
