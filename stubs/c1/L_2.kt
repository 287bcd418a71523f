// Stand-in for Compose's pointer input node scope with a suspend gesture entry (obfuscated; plain).
package c1

interface L_2 : y_2 {
    fun g1(block: Any?): Any? = null
}
