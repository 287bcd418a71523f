// Stand-in for an Expo module-side object that registers itself with its app context.
package modulehost

class ModuleHost(@JvmField val appContext: Registry) {
    fun interface Registry {
        fun register(host: ModuleHost): Any?
    }
}
