// Stand-in for Glance's modifier factory: a modifier built from a base.
package styling

object Modifiers {
    fun of(base: Any?): Any? = base
}
