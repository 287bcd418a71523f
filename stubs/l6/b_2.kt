// Stand-in for Fresco CloseableReference (obfuscated): T clones a reference, m0 gets its value.
package l6

class b_2(private val value: Any?) : java.io.Closeable {
    fun m0(): Any? = value

    override fun close() {}

    companion object {
        @JvmStatic
        fun T(reference: Any?): b_2 = b_2((reference as? b_2)?.m0() ?: reference)
    }
}
