// Stand-in for Media3 DASH's AdaptationSet: its track type and representations.
package manifest

class AdaptationSet(@JvmField val type: Int, @JvmField val representations: List<Representation>)
