// Stand-in for Media3's call of a media-item list task on the player (plain: no player is here).
package batch

class ListAction(val session: Any, val task: Any, val controller: Any, val items: List<*>, val kind: Int) : Runnable {
    override fun run() {}
}
