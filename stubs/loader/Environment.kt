// Stand-in for the environment a media library session is made in (plain).
package loader

class Environment {
    companion object {
        @JvmField val DEFAULT = Environment()
    }
}
