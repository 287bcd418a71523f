// Stand-in for an expo-app-metrics merged lambda class (by kind): kind 15 makes the crash store's lazily built value, which is not part of this project.
package app.transition

class TransitionProvider(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
