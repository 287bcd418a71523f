package query;

/**
 * What a pipeline result list refers to.
 */
public abstract class TargetKind {
}
