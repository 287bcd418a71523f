// Stand-in for the library's ClipData item sequence: iterates the items of a clip.
package app.tasks

import android.content.ClipData

class ClipItems(private val clip: ClipData, private val kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = (0 until clip.itemCount).map { clip.getItemAt(it) }.iterator()
}
