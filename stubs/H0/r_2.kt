// Stand-in for Compose's Modifier.Node (obfuscated; plain).
package H0

open class r_2
