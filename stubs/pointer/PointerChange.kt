// Stand-in for Compose's PointerInputChange: its type and whether it was consumed.
package pointer

class PointerChange(val type: Int) {
    var isConsumed = false

    fun consume() {
        isConsumed = true
    }
}
