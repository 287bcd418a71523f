// Stand-in for Media3 DASH's manifest Period: id, start and adaptation sets.
package manifest

class Period(@JvmField val id: String?, @JvmField val startMs: Long, @JvmField val adaptationSets: List<AdaptationSet>)
