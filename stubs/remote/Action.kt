// Stand-in for a library's action run on a task's success.
package remote

fun interface Action {
    fun perform()
}
