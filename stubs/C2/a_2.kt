// Stand-in for Material Components' options built from a config (obfuscated): p is a flag.
package C2

class a_2(@JvmField val config: Z_2) {
    @JvmField var p: Boolean = false
}
