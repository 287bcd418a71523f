// Stand-in for Guava ImmutableList (obfuscated): an unmodifiable list.
package Va

class G0_2(items: List<Any?>) : List<Any?> by items
