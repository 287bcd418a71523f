// Stand-in for Fresco AnimatedImageDecoder (obfuscated): d decodes an encoded image.
package f7

interface b_2 {
    fun d(encoded: h7.i_2, length: Int, quality: h7.m_2?, options: b7.b_2): h7.c_2
}
