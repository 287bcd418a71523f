// Stand-in for a pipeline's context (plain): deriving gives a context for a nested step.
package pipeline

open class PipelineContext {
    open fun derive(parent: PipelineContext): PipelineContext = this
}
