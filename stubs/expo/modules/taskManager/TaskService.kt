// Stand-in for Expo TaskManager's service statics (no headless JS here).
package expo.modules.taskManager

object TaskService {
    @JvmStatic
    fun f() {}
}
