// Stand-in for kotlin-reflect's tryLoadClass: loads a class by binary name, null when it cannot.
package app.reflect

object ClassLoaders {
    @JvmStatic
    fun tryLoad(loader: ClassLoader, name: String): Class<*>? =
        try {
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
