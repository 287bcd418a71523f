// Stand-in for a Compose float state of a progress indicator's phase.
package render

class PhaseState {
    var value = 0f

    fun set(newValue: Float) {
        value = newValue
    }
}
