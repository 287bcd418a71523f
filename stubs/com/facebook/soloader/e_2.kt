// Stand-in for SoLoader's DirectorySoSource: a SoSource over a directory (field a).
package com.facebook.soloader

import java.io.File

open class e_2(@JvmField val a: File) : z_2() {
    /** The source's flags (bit 0: resolve dependencies). */
    @JvmField var b: Int = 0
}
