// Stand-in for Glance's Emittable (obfuscated): a node of a composed widget with its modifier (a() reads it, b() sets it).
package E2

interface g_2 {
    fun a(): l_2

    fun b(modifier: l_2)
}
