// Stand-in for GMS measurement's app-backgrounded runnable data: the callbacks' lifecycle and the times.
package measurement

class BackgroundEvent(@JvmField val callbacks: Callbacks, @JvmField val elapsedRealtime: Long, @JvmField val timestamp: Long) {
    class Callbacks(@JvmField val lifecycle: Any?)
}
