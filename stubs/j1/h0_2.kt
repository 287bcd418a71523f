// Stand-in for a Compose UI host node (obfuscated; plain).
package j1

open class h0_2
