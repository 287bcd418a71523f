// Stand-in for a GMS measurement flag accessor: reads one flag value.
package flags

interface FlagReader {
    fun read(): Any
}
