// Stand-in for an obfuscated clock interface (GMS Clock): b() is the elapsed real time.
package z9

interface a_2 {
    fun b(): Long
}
