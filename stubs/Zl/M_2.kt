// Stand-in for a serializer holding a descriptor b (obfuscated).
package Zl

class M_2(@JvmField val b: Any?)
