// Stand-in for SoLoader's BackupSoSource: unpacks the app's native libraries into a directory.
package com.facebook.soloader

import java.io.File

open class b_2(directory: File) : e_2(directory) {
    /** One library of the source; a = its file name. */
    class Dso(@JvmField val a: String)

    /** The libraries this source provides (none here). */
    open fun f(): Array<Dso> = emptyArray()

    /** prepare(flags): unpacks the libraries again (nothing to unpack here). */
    open fun d(flags: Int) {}
}
