// Stand-in for Compose's EditCommand (obfuscated; plain).
package y1

open class g_2
