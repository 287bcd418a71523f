// Stand-in for an obfuscated key-parameter set (shared R8 name): d = number of public-key parts, b = bytes per part.
package androidx.datastore.preferences.protobuf

class k_2(@JvmField val d: Int, @JvmField val b: Int)
