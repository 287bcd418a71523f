// Stand-in for Compose's DrawScope: records what is drawn, and the translation in force when it is drawn.
package drawing

import drawsupport.DrawContentBlock
import drawsupport.TransformNode
import graphics.PathBuilder
import graphics.PathStyle
import recording.RecordResult

open class DrawScope {
    val drawn = ArrayList<Any>()
    private val transformNode = TransformNode()

    fun drawPath(path: PathBuilder, style: PathStyle) {
        drawn.add(path)
    }

    fun transform(): Transform = Transform(transformNode)

    /** Draws a recorded layer; the block is what fills it. */
    fun drawRecording(record: RecordResult, durationMillis: Long, block: DrawContentBlock) {
        drawn.add(Triple(record, transformNode.dx to transformNode.dy, block))
    }

    class Transform(@JvmField val role: Any)
}
