package files

import java.io.File

/** A file to copy to a content URI. */
class FileTransfer(val uri: String, val file: File)
