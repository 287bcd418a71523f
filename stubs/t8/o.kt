// Stand-in for React Native's pointer event state (obfuscated): d is the surface id.
package t8

class o(@JvmField val d: Int)
