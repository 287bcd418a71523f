/*
 * Filter node made of a first FilterGroup and a list of further filters.
 */
package firestore;

import java.util.ArrayList;

public final class OrFilter implements Filter {
   public final FilterGroup first;
   public final ArrayList filters;

   public OrFilter(FilterGroup first, ArrayList filters) {
      this.first = first;
      this.filters = filters;
   }
}
