/*
 * Caches the geometry for drawing a progress path. updatePaths rebuilds the full path and an
 * optional second path only when size, offset, width, bounds, corner radius or mirroring change.
 * It then cuts the dash segments out of them only when a rebuild happened or scale or progress
 * changed. Size arrives packed as two float bit patterns, width in the high 32 bits and height in
 * the low 32. The paths, measures and matrices are allocated once and refilled in place.
 */
package app.render

/**
 * State of renderer and drawing of the path
 */
internal class ProgressPathState {
    var lastX = -1f
    var lastY = -1f
    // Packed size that marks the full paths as not built yet.
    var size = 9205357640488583168L
    var scale = 0f
    var cornerRadius = 0f
    var lastProgress = -1f
    var lastBounds = Q0.h_2(0f, 0f, 0, 0, 31)
    var lastDrawBounds = lastBounds
    var pathLength = 0f
    var secondPathLength = 0f
    var mirrored = false
    var capOffset = 0f

    val fullPathMatrix = O0.J_2.a()
    val drawPathMatrix = O0.J_2.a()
    val fullPath = O0.k_2.a()
    val secondPath = O0.k_2.a()
    val dashPath = O0.k_2.a()
    val dashSecondPath = O0.k_2.a()
    val pathMeasure = O0.D_2.i()
    val secondPathMeasure = O0.D_2.i()

    fun updatePaths(
        size: Long,
        drawFunction: ok.p_2,
        secondDrawFunction: ok.o,
        mirrored: Boolean,
        scale: Float,
        offset: Float,
        progress: Float,
        width: Float,
        cornerRadius: Float,
        bounds: Q0.h_2,
        drawBounds: Q0.h_2
    ) {
        var pathChanged = false
        if (this.size != size || lastX != offset || lastY != width || lastBounds != bounds ||
            lastDrawBounds != drawBounds || this.cornerRadius != cornerRadius ||
            this.mirrored != mirrored
        ) {
            val paintHeight = Float.fromBits((size and 0xffffffffL).toInt())
            val paintWidth = Float.fromBits((size shr 32).toInt())
            // Zero when both bounds have c equal to 0 or the area is taller than wide; otherwise
            // half the larger a, e.g. a of 8 and 12 gives 6.
            capOffset = if ((bounds.c == 0 && drawBounds.c == 0) || paintHeight > paintWidth) {
                0f
            } else {
                maxOf(bounds.a / 2f, drawBounds.a / 2f)
            }

            O0.J_2.d(fullPathMatrix)
            O0.J_2.g(fullPathMatrix, paintWidth - bounds.a, paintHeight - bounds.a, 4)

            fullPath.i()
            drawFunction.k(offset, width, bounds.a, N0.e_2(size), mirrored, fullPath)

            fullPath.k(fullPathMatrix)
            var matrixFromPath = fullPath.d()
            fullPath.l(N0.b_2.e(com.bumptech.glide.e_2.q(size), matrixFromPath.c()))

            pathMeasure.b(fullPath, true)
            // When mirrored only half the measured length counts, e.g. 400 becomes 200, which then
            // scales both the dash and the progress offset.
            pathLength = pathMeasure.a.length.let {
                if (mirrored) {
                    it / 2f
                } else {
                    it
                }
            }

            secondPath.i()
            // When m returns null the second length is zeroed, and the second dash is skipped
            // later.
            if (secondDrawFunction.m(offset, width, bounds.a, N0.e_2(size), secondPath) != null) {
                secondPath.k(fullPathMatrix)
                matrixFromPath = secondPath.d()
                secondPath.l(N0.b_2.e(com.bumptech.glide.e_2.q(size), matrixFromPath.c()))

                secondPathMeasure.b(secondPath, true)
                secondPathLength = secondPathMeasure.a.length
            } else {
                secondPathLength = 0f
            }

            this.size = size
            lastX = offset
            lastY = width

            lastBounds = bounds
            lastDrawBounds = drawBounds
            this.cornerRadius = cornerRadius
            this.mirrored = mirrored
            pathChanged = true
        }

        // Can only be hit when the given size itself equals the sentinel, because every rebuild
        // stores the given size.
        if (this.size == 9205357640488583168L) {
            throw IllegalArgumentException("updateDrawPaths was called before updateFullPaths")
        }

        if (!pathChanged && this.scale == scale && lastProgress == progress) {
            return
        }
        // total starts at 0, so the dash spans 0 to scale times pathLength, e.g. scale 0.25 on 200
        // gives 0 to 50.
        var total = 0f

        val startDrawLength = (total * pathLength)
        total += scale

        val drawLength = (total * pathLength)

        dashSecondPath.i()
        dashPath.i()

        // The corner radius plus twice the cap offset, each capped at drawLength, e.g. drawLength
        // 50, corner 8, cap 6 gives 8 + 12 = 20.
        val radius = minOf(drawLength, this.cornerRadius) + minOf(drawLength, capOffset) * 2
        if (this.mirrored) {
            // Progress is clamped to 0..1 and shifts the dash window, e.g. 0.5 on length 200 moves
            // 0..50 to 100..150.
            var startProgress = if (progress < 0) 0f else progress
            if (startProgress > 1) {
                startProgress = 1f
            }

            val pathProgress = startProgress * pathLength
            pathMeasure.a(startDrawLength + pathProgress, drawLength + pathProgress, dashPath)

            // Progress 1 gives 360 % 360 = 0, so full progress skips the rotation.
            val rotation = (startProgress * 360f) % 360f

            if (rotation != 0f) {
                // Rotate the drawn segment around the center of the full path.
                val matrixFromPath = fullPath.d()
                // The packed x (high bits) and y (low bits) from c() are negated and applied with
                // l, then the rotation with k, then the original values with l.
                val negX = -Float.fromBits((matrixFromPath.c() shr 32).toInt())
                val negY = -Float.fromBits((matrixFromPath.c() and 0xffffffffL).toInt())
                dashPath.l(
                    (negY.toRawBits().toLong() and 0xffffffffL) or (negX.toRawBits().toLong() shl 32),
                )
                O0.J_2.d(drawPathMatrix)
                O0.J_2.e(-rotation, drawPathMatrix)
                dashPath.k(drawPathMatrix)
                val centerX = Float.fromBits((matrixFromPath.c() shr 32).toInt())
                val centerY = Float.fromBits((matrixFromPath.c() and 0xffffffffL).toInt())
                dashPath.l(
                    (centerY.toRawBits().toLong() and 0xffffffffL) or (centerX.toRawBits().toLong() shl 32),
                )
            }
        } else {
            pathMeasure.a(startDrawLength, drawLength, dashPath)
        }
        if (secondPathLength > 0) {
            // The second dash runs from scale times its length plus radius to its length minus
            // radius, e.g. 0.25, 100 and 20 give 45 to 80.
            secondPathMeasure.a(
                scale * secondPathLength + radius,
                secondPathLength - radius,
                dashSecondPath,
            )
        }

        this.scale = scale
        lastProgress = progress
    }
}
