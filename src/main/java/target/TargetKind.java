package target;

/**
 * What a pipeline query runs against.
 */
public abstract class TargetKind {
}
