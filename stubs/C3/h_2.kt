// Stand-in for Media3 track info (obfuscated): a group index, the group, a track, its holder and its support flags.
package C3

import b3.i0_2

class h_2(val index: Int, val group: i0_2, val track: Int, val holder: k_2, val support: Int)
