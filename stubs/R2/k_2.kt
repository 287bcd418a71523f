// Stand-in for graphics-shapes' Morph between two polygons (obfuscated).
package R2

class k_2(val start: q_2, val end: q_2)
