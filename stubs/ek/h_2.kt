// Stand-in for a Compose foundation internal (obfuscated; plain).
package ek

class h_2
