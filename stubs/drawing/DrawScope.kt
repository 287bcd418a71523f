// Stand-in for Compose's DrawScope: records what is drawn, and the translation in force when it is drawn; q0().w() is the canvas, g() the size (width high, height low float bits); counts content draws and records circles.
package drawing

import drawsupport.DrawContentBlock
import drawsupport.TransformNode
import graphics.PathBuilder
import graphics.PathStyle
import recording.RecordResult

open class DrawScope(private val canvas: android.graphics.Canvas? = null, private val size: Long = 0L) {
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

    fun q0(): Context = Context()

    fun g(): Long = size

    inner class Context {
        fun w(): Any? = canvas
    }

    constructor(size: Long, canvas: android.graphics.Canvas) : this(canvas, size)

    val canvasScope by lazy { node.CanvasScope(size, node.ComposeDrawContext(size, node.ComposeCanvas(canvas!!))) }
    val circles = ArrayList<Pair<Long, Float>>()
    var contentDraws = 0

    fun drawContent() {
        contentDraws++
    }

    fun drawCircle(color: Long, radius: Float) {
        circles.add(color to radius)
    }
}
