// Stand-in for a Compose Material circular progress node and its phase.
package render

class SpinnerNode {
    val phase = PhaseState()
}
