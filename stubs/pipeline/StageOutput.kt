// Stand-in for a pipeline stage's output (plain).
package pipeline

open class StageOutput
