// Stand-in for a pipeline stage's input (plain).
package pipeline

open class StageInput
