// Stand-in for Material3's analog time picker state: c sets the hour, d the minute.
package l0

open class l_2 {
    var hour = 0
    var minute = 0

    fun c(value: Int) {
        hour = value
    }

    fun d(value: Int) {
        minute = value
    }
}
