// Stand-in for the Compose runtime's Composer.Empty: the marker of an empty remembered slot.
package r0

object m_2 {
    @JvmField val a: Any = Any()
    @JvmField val VALUE: Any = a
}
