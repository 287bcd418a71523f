// Stand-in for Glance's EmittableIgnoreResult: the marker that tells Glance to drop a composition's result.
package emittables

import glance.Emittable

class MarkerNode : Emittable {
    private var modifier: E2.l_2 = E2.j_2.a

    override fun a(): E2.l_2 = modifier

    override fun b(modifier: E2.l_2) {
        this.modifier = modifier
    }
}
