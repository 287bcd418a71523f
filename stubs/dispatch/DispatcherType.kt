// Stand-in for a coroutine dispatcher type (plain).
package dispatch

open class DispatcherType
