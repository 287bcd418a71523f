// Stand-in for a Compose text style cache type (obfuscated; plain).
package O0

class b_2
