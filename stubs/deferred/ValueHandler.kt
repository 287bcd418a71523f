// Stand-in for Firebase's Deferred.DeferredHandler: told when a deferred value becomes available.
package deferred

fun interface ValueHandler {
    fun handle(source: ValueSource)
}
