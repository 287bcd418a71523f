// Stand-in for react-native-screens' screen whose header config is kept on its header holder.
package screen

open class ScreenHolder {
    val header = Header()

    class Header {
        var headerConfig: HeaderConfig? = null
    }
}
