// Stand-in for a file-system entry of the file library: a path that is a file or a directory.
package files

interface FileEntry {
    fun isFile(): Boolean
}
