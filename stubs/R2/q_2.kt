// Stand-in for graphics-shapes' RoundedPolygon (obfuscated): its vertex count.
package R2

class q_2(val vertices: Int)
