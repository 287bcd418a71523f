// Stand-in for a Compose Material node that follows an animated float.
package material

class ValueTarget {
    var value = 0f

    fun update(newValue: Float) {
        value = newValue
    }
}
