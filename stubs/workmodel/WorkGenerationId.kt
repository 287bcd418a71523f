// Stand-in for WorkManager's WorkGenerationalId: a work spec id and its generation.
package workmodel

data class WorkGenerationId(@JvmField val workSpecId: String, @JvmField val generation: Int)
