// Stand-in for Material3's DateRangePickerState: d()/c() are the selected start/end, e() sets both (an end before the start is rejected).
package l0

open class V1_2(private var start: Long? = null, private var end: Long? = null) {
    fun d(): Long? = start
    fun c(): Long? = end

    fun e(startMillis: Long?, endMillis: Long?) {
        if (startMillis != null && endMillis != null && endMillis < startMillis) {
            throw IllegalArgumentException("The end date must be after the start date")
        }
        start = startMillis
        end = endMillis
    }
}
