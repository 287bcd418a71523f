// Stand-in for Glance's applier: inserts each created element under the current layout.
package glance

class EmittableApplier(val root: EmittableWithChildren) {
    private val stack = ArrayList<Emittable>().apply { add(root) }

    fun down(node: Emittable) {
        (stack.last() as EmittableWithChildren).b.add(node)
        stack.add(node)
    }

    fun up() {
        if (stack.size > 1) stack.removeAt(stack.size - 1)
    }
}
