// Stand-in for Material3's TimePickerState: l() is the hour, e() the minute.
package l0

open class a8_2(private val hour: Int, private val minute: Int) {
    fun l(): Int = hour
    fun e(): Int = minute
}
