// Stand-in for a Compose Material linear progress node and its phase.
package render

class SweepNode {
    val phase = PhaseState()
}
