// Stand-in for the Compose runtime's Composer.Empty under a readable name: the same marker as r0.m_2.a.
package runtime

object EmptyMarker {
    @JvmField
    val VALUE: Any = r0.m_2.a
}
