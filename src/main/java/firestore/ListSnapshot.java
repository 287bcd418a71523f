/*
 * Snapshot holding a target kind, a list of documents, view configuration and a query holder; all
 * four fields are assigned once in the constructor.
 */
package firestore;

import query.TargetKind;

import java.util.ArrayList;

public final class ListSnapshot extends SnapshotBase {
    public final TargetKind reference;
    public final ArrayList documents;
    public final view.ViewConfig metadata;
    public final QueryHolder context;

    public ListSnapshot(TargetKind reference, ArrayList documents, view.ViewConfig metadata, QueryHolder context) {
        super();
        this.reference = reference;
        this.documents = documents;
        this.metadata = metadata;
        this.context = context;
    }
}
