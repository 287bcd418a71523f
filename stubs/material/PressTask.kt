// Stand-in for a Compose Material press coroutine body (plain).
package material

class PressTask(val node: PressNode, val offset: geometry.Offset, val continuation: Any?, val kind: Int)
