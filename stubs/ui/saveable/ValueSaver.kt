// Stand-in for Compose saveable's registry entry saver: c() saves its values into a map.
package ui.saveable

class ValueSaver(private val save: () -> Map<String, List<Any?>>) {
    fun c(): Map<String, List<Any?>> = save()
}
