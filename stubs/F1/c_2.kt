// Stand-in for a Compose style property set (obfuscated; plain).
package F1

open class c_2
