// Stand-in for Compose's mutableStateOf as lazy defaults call it.
package runtime

object StateFactory {
    @JvmStatic
    fun create(value: Any?): observable.MutableValueState = observable.MutableValueState(value)
}
