/*
 * Pipeline node whose filter, item list and name are each set once in the constructor and never
 * reassigned.
 */
package firestore;

import java.util.ArrayList;

public final class CollectionQuery extends PipelineNode {
    public final QueryFilter filter;
    public final ArrayList items;
    public final String name;

    public CollectionQuery(QueryFilter filter, ArrayList items, String name) {
        super();
        this.filter = filter;
        this.items = items;
        this.name = name;
    }
}
