// Stand-in for Fresco supplier (obfuscated, plain holder).
package Tc

class c_2(val owner: Any?, val kind: Int)
