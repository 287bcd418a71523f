// Stand-in for a pipeline step that combines a context with a payload.
package pipeline

import payloads.Payload

fun interface Combiner {
    fun combine(context: PipelineContext, payload: Payload): Any?
}
