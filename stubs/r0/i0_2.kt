// Stand-in for Compose's MutableIntState (obfuscated): g reads, h writes.
package r0

class i0_2(private var value: Int) {
    fun g(): Int = value

    fun h(newValue: Int) {
        value = newValue
    }
}
