// Stand-in for Media3's call of a media-items player task on the player (plain: no player is here).
package matcher

class ResultAction(val session: Any, val task: Any, val items: Any, val kind: Int) : Runnable {
    override fun run() {}
}
