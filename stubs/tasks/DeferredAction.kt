// Stand-in for a deferred view action (react-native-screens posts the screen's).
package tasks

fun interface DeferredAction {
    fun perform()
}
