// Stand-in for a Double to value wrapper (obfuscated).
package jj

data class n(val value: Double)
