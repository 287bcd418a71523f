// Stand-in for an unused Compose foundation argument type (obfuscated; plain).
package V

class n
