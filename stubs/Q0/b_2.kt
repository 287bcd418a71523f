// Stand-in for a Compose font family cache type (obfuscated; plain).
package Q0

class b_2
