// Stand-in for an obfuscated helper: java.nio.file.Files.copy.
package expo.modules.backgroundtask

import java.nio.file.CopyOption
import java.nio.file.Files
import java.nio.file.Path

object a_2 {
    @JvmStatic
    fun y(source: Path, target: Path, vararg options: CopyOption): Path = Files.copy(source, target, *options)
}
