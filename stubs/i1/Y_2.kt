// Stand-in for Compose's ModifierNodeElement (obfuscated): b creates the node, c updates it.
package i1

abstract class Y_2 {
    abstract fun b(): H0.r_2

    abstract fun c(node: H0.r_2)

    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int
}
