/*
 * The mode chosen at construction decides how items is read: as a DetentSpec list indexed by the
 * compared Numbers, or as an ordered SortKey list applied to EvalRequest pairs. Only mode 1
 * validates items in the constructor; other modes read them only inside compare.
 */
package app.sheet;

import app.glance.support.LayoutUtils;

import common.Helpers;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import query.SortKey;

import strings.EvalRequest;
import strings.FieldRef;
import strings.StringParts;

/**
 * Mode 0 orders detent indices by the height of the matching {@link DetentSpec};
 * any other mode orders requests by the given list of sort keys.
 */
public final class QueryComparator implements Comparator {
    public final int mode;
    public final List items;

    public QueryComparator(int mode, List items) {
        this.mode = mode;
        // For example, an empty list, or one whose keys all name data fields, throws here.
        if (mode == 1) {
            // at least one sort key must order by the key field
            boolean hasKeyOrdering = false;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                SortKey sortKey = (SortKey) iterator.next();
                // Every element is visited and cast to SortKey even after a match, so a
                // non-SortKey entry throws ClassCastException.
                hasKeyOrdering = hasKeyOrdering || sortKey.field.equals(FieldRef.KEY);
            }
            if (!hasKeyOrdering) {
                throw new IllegalArgumentException("QueryComparator needs to have a key ordering");
            }
        }
        // The list is stored as given, not copied, so later changes to it change the ordering.
        this.items = items;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        EvalRequest evalRequest;
        EvalRequest evalRequest2;
        if (this.mode != 0) {
            evalRequest = (EvalRequest) obj;
            evalRequest2 = (EvalRequest) obj2;
        } else {
            // Each index selects a DetentSpec, and the two boxed heights go to
            // LayoutUtils.compareNullable. For example, with heights [0.5, 0.25], compare(0, 1)
            // compares 0.5 against 0.25.
            return LayoutUtils.INSTANCE.compareNullable((Comparable) ((DetentSpec) this.items.get(((Number) obj).intValue())).height, (Comparable) ((DetentSpec) this.items.get(((Number) obj2).intValue())).height);
        }
        List list = this.items;
        Iterator it = list.iterator();
        while (true) {
            // result is reset on each pass, and the loop ends at the first nonzero result or when
            // the keys run out.
            int result = 0;
            if (!it.hasNext()) {
                // All keys tied, so the two requests count as equal.
                return 0;
            }
            SortKey sortKey = (SortKey) it.next();
            int direction = sortKey.direction;
            FieldRef field = sortKey.field;
            if (field.equals(FieldRef.KEY)) {
                // The key comparison is kept or flipped by Helpers.orderSign of the key's
                // direction.
                result = Helpers.orderSign(direction) * evalRequest.key.compareTo(evalRequest2.key);
            } else {
                // Other fields compare the values in each request's data map through
                // StringParts.compare, using the same sign rule. For example, keys [(name, asc),
                // (KEY, desc)] reach the key comparison only when the names tie.
                result = Helpers.orderSign(direction) * StringParts.compare(evalRequest.data.get(field), evalRequest2.data.get(field));
            }
            if (result != 0) {
                return result;
            }
        }
    }
}
