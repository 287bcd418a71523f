// Stand-in for React Native Gesture Handler's view manager providers (obfuscated; plain: give nothing).
package A

class C_2(val kind: Int) : javax.inject.Provider<Any?> {
    override fun get(): Any? = null
}
