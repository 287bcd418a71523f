// Stand-in for a Compose foundation internal (obfuscated; plain).
package j0

class v_2
