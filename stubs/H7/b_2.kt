// Stand-in for a Fresco animation internal (obfuscated; plain).
package H7

class b_2
