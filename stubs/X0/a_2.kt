// Stand-in for a Compose press handler (obfuscated; plain).
package X0

open class a_2
