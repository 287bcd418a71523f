// Stand-in for a Glance emittable constructor reference (kind 0: ::EmittableIgnoreResult), used as a node factory.
package emittables

import glance.Emittable

class EmittableFactory(val kind: Int, val arity: Int) : () -> Emittable {
    override fun invoke(): Emittable = MarkerNode()
}
