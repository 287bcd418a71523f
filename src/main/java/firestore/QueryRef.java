/*
 * Pipeline node combining a pipeline input, a query filter and a name, each fixed at construction.
 */
package firestore;

public final class QueryRef extends PipelineNode {
    public final PipelineInput reference;
    public final QueryFilter query;
    public final String name;

    public QueryRef(PipelineInput reference, QueryFilter query, String name) {
        super();
        this.reference = reference;
        this.query = query;
        this.name = name;
    }
}
