// Stand-in for a pipeline stage: dispatches a batch and chains a step.
package pipeline

import batches.Batch

interface Stage {
    fun dispatch(batch: Batch, input: StageInput, output: StageOutput, next: StageOutput?)

    fun chain(context: PipelineContext, first: Any?, second: Any?): Any?
}
