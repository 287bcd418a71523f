// Stand-in for a library frame filter: which indexes to skip and how a timestamp is converted.
package filters

interface Filter {
    fun shouldIgnore(index: Int): Boolean

    fun convert(value: Long): Long
}
