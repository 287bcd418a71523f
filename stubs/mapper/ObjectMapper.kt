// Stand-in for Firestore's CustomClassMapper: maps, lists and plain values are already plain objects and pass through.
package mapper

object ObjectMapper {
    @JvmStatic
    fun toPlainObject(input: Any?, options: MapperOptions): Any? = input
}

class MapperOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT = MapperOptions()
    }
}
