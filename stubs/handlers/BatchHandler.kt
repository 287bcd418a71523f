// Stand-in for a pipeline's batch-result handler.
package handlers

import batches.Batch

interface BatchHandler {
    fun onResult(batch: Batch)
}
