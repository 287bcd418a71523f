// Stand-in for Media3's MediaSessionImpl.callWithControllerForCurrentRequestSet: runs the action for the controller.
package relay

class SessionRelay(private val session: Any, private val controller: Any, private val action: Runnable) : Runnable {
    override fun run() = action.run()
}
