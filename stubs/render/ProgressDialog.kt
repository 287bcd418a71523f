// Stand-in for an Expo UI progress dialog (plain: counts shows).
package render

class ProgressDialog {
    var shown = 0

    fun show() {
        shown++
    }
}
