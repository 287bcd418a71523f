// Stand-in for an obfuscated marker parameter (plain).
package markers

open class Marker
