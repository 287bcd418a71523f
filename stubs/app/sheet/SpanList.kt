// Stand-in for react-native-screens' sheet delegate (renamed into app.sheet): recomputes its offset and applies detents.
package app.sheet

open class SpanList {
    var offsetUpdates = 0
    val appliedDetents = ArrayList<Triple<Int, Boolean, Boolean>>()

    fun updateOffset() {
        offsetUpdates++
    }

    companion object {
        @JvmStatic
        fun applyDetent(sheet: SpanList, index: Int, animate: Boolean, fromCallback: Boolean) {
            sheet.appliedDetents.add(Triple(index, animate, fromCallback))
        }
    }
}
