// Stand-in for Compose foundation's detectTapGestures body (plain): the per-gesture block with its callbacks.
package H

class t1_2(
    @JvmField val scope: Any?,
    @JvmField val pressScope: O0_2,
    @JvmField val onDoubleTap: Function1<*, *>?,
    @JvmField val onLongPress: Function1<*, *>?,
    @JvmField val onPress: Function3<*, *, *, *>?,
    @JvmField val onTap: Function1<*, *>?,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
)
