// Stand-in for Compose saveable's SaveableStateRegistry: c() performs the save into a map.
package mapping

class MapHolder(private val save: () -> Map<String, List<Any?>>) {
    fun c(): Map<String, List<Any?>> = save()
}
