// Stand-in for Fresco's animated-drawable util (plain).
package graphics

class FrameUtil(@JvmField val kind: Int, @JvmField val flag: Byte)
