// Stand-in for Compose animation's no-op clearable (a store or spec that can drop its state).
package components

interface Clearable {
    fun clear()
}
