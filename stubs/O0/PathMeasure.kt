// Stand-in for Compose's PathMeasure (created by D_2.i()): b sets the path, a.length is its length, a(start, stop, dst) copies a segment.
package O0

class PathMeasure {
    class State {
        var length = 0f
    }

    val a = State()
    private var points = ArrayList<Float>()

    /**
     * The first contour is read as x, y float pairs joined by straight lines, so length and
     * segments follow that polyline, unlike Compose's PathMeasure, which follows the path's
     * curves.
     */
    fun b(path: k_2, forceClosed: Boolean) {
        @Suppress("UNCHECKED_CAST") points = ArrayList(path.contours.firstOrNull() as? List<Float> ?: emptyList())
        if (forceClosed && points.size >= 4) points.apply { add(points[0]); add(points[1]) }
        var total = 0f
        for (j in 2 until points.size step 2) total += Math.hypot((points[j] - points[j - 2]).toDouble(), (points[j + 1] - points[j - 1]).toDouble()).toFloat()
        a.length = total
    }

    fun a(start: Float, stop: Float, dst: k_2): Boolean {
        if (stop <= start || points.size < 4) return false
        var walked = 0f
        var started = false
        for (j in 2 until points.size step 2) {
            val x0 = points[j - 2]; val y0 = points[j - 1]; val x1 = points[j]; val y1 = points[j + 1]
            val len = Math.hypot((x1 - x0).toDouble(), (y1 - y0).toDouble()).toFloat()
            fun at(d: Float): Pair<Float, Float> { val t = if (len == 0f) 0f else ((d - walked) / len).coerceIn(0f, 1f); return (x0 + (x1 - x0) * t) to (y0 + (y1 - y0) * t) }
            if (!started && start <= walked + len) { val (x, y) = at(start); dst.moveTo(x, y); started = true }
            if (started) {
                if (stop <= walked + len) { val (x, y) = at(stop); dst.lineTo(x, y); return true }
                dst.lineTo(x1, y1)
            }
            walked += len
        }
        return started
    }
}
