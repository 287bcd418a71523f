// Stand-in for kotlinx.coroutines' launch builder under a renamed name (plain: the block is not run).
package async

object Launcher {
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, flags: Int): Any? = null
}
