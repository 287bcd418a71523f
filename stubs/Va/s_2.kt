// Stand-in for Guava Lists helper (obfuscated, plain): the transformed list.
package Va

object s_2 {
    @JvmStatic
    fun O(values: List<*>, filter: p0_2): Any? = values
}
