// Stand-in for Dagger Hilt component holder (obfuscated marker).
package Pe

open class a_2
