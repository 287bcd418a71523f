// Stand-in for a Compose internal default value (obfuscated; plain).
package C

class G0_2(val value: Int)
