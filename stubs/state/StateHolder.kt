// Stand-in for a holder of an int state.
package state

open class StateHolder {
    @JvmField var state: Int = -1

    fun setState(state: Int) {
        this.state = state
    }
}
