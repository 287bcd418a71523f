// Stand-in for GMS measurement's flag definition: reads the flag's current value.
package measurement

interface FlagProvider {
    fun getFlagValue(): Any?
}
