// Stand-in for Kotlin's AbstractCollection (obfuscated; the marker of the collection itself).
package ak

abstract class a_2 : AbstractCollection<Any?>()
