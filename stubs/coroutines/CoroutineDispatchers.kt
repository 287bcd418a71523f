// Stand-in for kotlinx.coroutines' dispatcher holder (plain).
package coroutines

object CoroutineDispatchers {
    @JvmField val dispatcher = dispatch.DispatcherType()
}
