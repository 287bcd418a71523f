/*
 * Pipeline node combining a value, a pipeline input and a name, each fixed at construction.
 */
package firestore;

public final class ValueQuery extends PipelineNode {
    public final Object value;
    public final PipelineInput reference;
    public final String name;

    public ValueQuery(Object value, PipelineInput reference, String name) {
        super();
        this.value = value;
        this.reference = reference;
        this.name = name;
    }
}
