// Stand-in for a pipeline's queued dispatch (plain).
package pipeline

import batches.Batch

class DispatchTask(@JvmField val stage: Stage, @JvmField val batch: Batch, @JvmField val next: StageOutput?) : Runnable {
    override fun run() {}
}
