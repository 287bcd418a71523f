// Stand-in for kotlinx.serialization's SerialDescriptor (obfuscated): g(i) element name, i(i) element descriptor whose b() is its serial name.
package Xl

open class e_2(val serialName: String, private val names: List<String> = emptyList(), private val elements: List<e_2> = emptyList()) {
    fun g(index: Int): String = names[index]

    fun i(index: Int): e_2 = elements[index]

    fun b(): String = serialName
}
