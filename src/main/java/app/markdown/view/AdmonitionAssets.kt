package app.markdown.view

import android.graphics.Path

/** Admonition icons (paths on a 16-unit grid) and the titles that are not the capitalised type. */
object AdmonitionAssets {
    val iconPaths: Map<String, Path> by lazy {
        mapOf(
            "note" to Path().apply { addCircle(8f, 8f, 7f, Path.Direction.CW) },
            "tip" to Path().apply { moveTo(8f, 1f); lineTo(15f, 8f); lineTo(8f, 15f); lineTo(1f, 8f); close() },
            "warning" to Path().apply { moveTo(8f, 1f); lineTo(15f, 15f); lineTo(1f, 15f); close() },
        )
    }

    val titles: Map<String, String> = mapOf("tldr" to "TL;DR")
}
