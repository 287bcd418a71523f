// Stand-in for Expo's Promise under an obfuscated name: a is resolve.
package Gh

interface m_2 : modules.PromiseHandler {
    fun a(value: Any?) = resolve(value)

    /** resolve() with no value. */
    fun e() = resolve(null)
}
