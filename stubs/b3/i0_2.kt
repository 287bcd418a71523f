// Stand-in for Media3 TrackGroup (obfuscated): a is its number of tracks.
package b3

class i0_2(@JvmField val a: Int)
