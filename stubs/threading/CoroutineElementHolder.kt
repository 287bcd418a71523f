// Stand-in for kotlinx.coroutines' ThreadContextElement: b() installs it for a context and gives the old state.
package threading

interface CoroutineElementHolder : kotlin.coroutines.CoroutineContext.Element {
    fun b(context: kotlin.coroutines.CoroutineContext): Any?
}
