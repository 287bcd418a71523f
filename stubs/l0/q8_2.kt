// Stand-in for Material3's gesture parameters (obfuscated; plain).
package l0

class q8_2
