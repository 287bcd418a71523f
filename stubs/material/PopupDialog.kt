// Stand-in for a Compose Material dialog window (plain: counts shows).
package material

class PopupDialog {
    var shown = 0

    fun show() {
        shown++
    }
}
