// Stand-in for a library's posted failure task (plain).
package posting

class PostedTask(val kind: Int, val handler: Any?, val exception: Exception?) : Runnable {
    override fun run() {}
}
