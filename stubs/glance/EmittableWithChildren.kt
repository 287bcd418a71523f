// Stand-in for Glance's EmittableWithChildren: an emitted layout (box, column, row, size box, root) and the elements inside it.
package glance

abstract class EmittableWithChildren(children: List<Emittable> = emptyList()) : Emittable {
    /** The elements inside, in order (b is the name Glance's translation reads). */
    @JvmField val b: MutableList<Emittable> = children.toMutableList()

    val children: MutableList<Emittable> get() = b
}
