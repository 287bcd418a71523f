// Stand-in for Material Components' ViewUtils.RelativePadding (obfuscated): start b, top c, end d, bottom e.
package D3

class i_2(@JvmField var b: Int, @JvmField var c: Int, @JvmField var d: Int, @JvmField var e: Int)
