// Stand-in for Guava multimap view (obfuscated, plain): f is its source.
package Va

open class z0_2(@JvmField val f: Any?)
