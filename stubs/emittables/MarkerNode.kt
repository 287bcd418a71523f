// Stand-in for Glance's EmittableIgnoreResult: the marker that tells Glance to drop a composition's result.
package emittables

import glance.Emittable

class MarkerNode : Emittable("IgnoreResult")
