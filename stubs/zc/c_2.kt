// Stand-in for Firebase Installations (obfuscated): c its persisted installation, whose K() is the data file.
package zc

import java.io.File

class c_2(@JvmField val c: Persisted) {
    class Persisted(private val file: File) {
        fun K(): File = file
    }
}
