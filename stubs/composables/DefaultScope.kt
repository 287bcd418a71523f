// Stand-in for expo-ui's default composable scope object.
package composables

class DefaultScope {
    companion object {
        val instance = DefaultScope()
    }
}
