// Stand-in for a pipeline's batch of work (plain).
package batches

open class Batch
