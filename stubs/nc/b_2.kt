// Stand-in for Room's StringUtil: SQL placeholder lists.
package nc

object b_2 {
    /** appendPlaceholders: "?,?,?" for count 3. */
    @JvmStatic
    fun e(count: Int, builder: StringBuilder) {
        for (i in 0 until count) {
            if (i > 0) builder.append(",")
            builder.append("?")
        }
    }
}
