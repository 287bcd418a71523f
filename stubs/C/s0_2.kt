// Stand-in for a Compose internal default value (obfuscated; plain).
package C

class s0_2
