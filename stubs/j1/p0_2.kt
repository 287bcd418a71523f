// Stand-in for Compose UI's composition locals (obfuscated): i is LocalFocusManager.
package j1

object p0_2 {
    @JvmField val i = runtime.CompositionLocal<Any>(M0.l_2())
}
