// Stand-in for Room's RoomDatabase and its Builder: build() creates the database class.
package androidx.room

open class RoomDatabase {
    class Builder<T : RoomDatabase>(val context: android.content.Context, val type: Class<T>, val name: String?) {
        /** Builder flags under their obfuscated names (main-thread queries, multi-instance invalidation, ...); not acted on. */
        @JvmField var p: Boolean = false
        @JvmField var q: Boolean = false
        @JvmField var r: Boolean = false

        /** build(): a new instance of the database class. */
        fun b(): T = type.getDeclaredConstructor().newInstance()
    }
}
