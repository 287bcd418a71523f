// Stand-in for Compose SnapshotKt (obfuscated): c the global lock, h the apply observers, i the write observers; a() advances the global snapshot (plain).
package F0

object o {
    @JvmField val c = Any()
    @JvmField var h: Any? = emptyList<Any?>()
    @JvmField var i: Any? = emptyList<Any?>()

    @JvmStatic
    fun a() {}
}
