// Stand-in for small library helpers: orderSign is an order direction's comparison sign; finishString ends a toString.
package common

object Helpers {
    /** 1 for ascending (0), -1 for descending. */
    @JvmStatic
    fun orderSign(direction: Int): Int = if (direction == 0) 1 else -1

    @JvmStatic
    fun finishString(sb: StringBuilder, value: Boolean, end: String): String = sb.append(value).append(end).toString()
}
