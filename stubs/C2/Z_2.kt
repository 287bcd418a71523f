// Stand-in for Material Components' shape appearance config (obfuscated; plain).
package C2

open class Z_2
