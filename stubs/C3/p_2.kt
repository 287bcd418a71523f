// Stand-in for Media3 track-selection callback (obfuscated): builds the track list of a group.
package C3

import Va.G0_2
import b3.i0_2

interface p_2 {
    fun h(index: Int, group: i0_2, supports: IntArray): G0_2
}
