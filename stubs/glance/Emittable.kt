// Stand-in for Glance's Emittable (also E2.g_2): one element a widget emits (text, image, column, ...); a() reads its modifier, b() sets it.
package glance

interface Emittable {
    fun a(): E2.l_2

    fun b(modifier: E2.l_2)
}
