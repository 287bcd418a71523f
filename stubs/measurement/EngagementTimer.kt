// Stand-in for Firebase Analytics' engagement timer, a delayed task.
package measurement

open class EngagementTimer : DelayedTask()
