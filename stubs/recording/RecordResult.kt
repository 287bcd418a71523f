// Stand-in for Compose's cached image layer: its canvas and the canvas's mode.
package recording

class RecordResult {
    val canvas = Canvas()

    class Canvas {
        private var mode = 0

        fun state(): Int = mode

        fun setState(value: Int) {
            mode = value
        }
    }
}
