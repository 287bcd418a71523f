// Stand-in for Glance's EmittableWithChildren: an emitted layout (column, row, box, root) and the elements inside it.
package glance

open class EmittableWithChildren(type: String) : Emittable(type) {
    val children: MutableList<Emittable> = ArrayList()

    /** This element and every element below it, depth first. */
    fun all(): List<Emittable> = listOf<Emittable>(this) + children.flatMap { if (it is EmittableWithChildren) it.all() else listOf(it) }

    /** The texts shown below this element, in order. */
    fun texts(): List<String> = all().filter { it.type == "Text" }.map { it["text"] as String }

    /** The drawable ids of the images shown below this element, in order. */
    fun images(): List<Int> = all().filter { it.type == "Image" }.mapNotNull { it["resId"] as Int? }
}
