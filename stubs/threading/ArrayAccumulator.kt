// Stand-in for kotlinx.coroutines' ThreadState: the context (a), old values (b), elements (c) and the next index (d).
package threading

class ArrayAccumulator(@JvmField val a: kotlin.coroutines.CoroutineContext, size: Int) {
    @JvmField val b = arrayOfNulls<Any?>(size)
    @JvmField val c = arrayOfNulls<CoroutineElementHolder?>(size)
    @JvmField var d = 0
}
