// Stand-in for Compose runtime's mutableStateOf and LaunchedEffect: LaunchedEffect records the effect it would launch for its key.
package state

object StateFactory {
    /** The effects launched, as (key, block), in order. */
    @JvmField val launched = ArrayList<Pair<Any?, Any>>()

    @JvmStatic
    fun create(value: Any?): StateRecordValue = StateRecordValue(value)

    @JvmStatic
    fun createMutable(value: Any?): StateRecordValue = create(value)

    @JvmStatic
    fun launchEffect(key: Any?, block: Function2<*, *, *>, composer: Any?) {
        launched.add(key to block)
    }
}
