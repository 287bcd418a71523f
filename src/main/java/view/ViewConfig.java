package view;

/**
 * Metadata of a pipeline result list.
 */
public abstract class ViewConfig {
}
