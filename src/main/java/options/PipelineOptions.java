package options;

/**
 * Options a pipeline query runs with.
 */
public abstract class PipelineOptions {
}
