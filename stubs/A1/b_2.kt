// Stand-in for a Compose foundation internal (obfuscated; plain).
package A1

class b_2
