// Stand-in for kotlinx-io / Expo file sources: a source, and one backed by a file path.
package files

import java.nio.file.Path

interface Source

class FileSource(private val path: Path) : Source {
    fun toPath(): Path = path
}
