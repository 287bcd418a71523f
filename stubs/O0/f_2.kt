// Stand-in for a Compose colour scheme cache type (obfuscated; plain).
package O0

class f_2
