// Stand-in for SoLoader's UnpackingSoSource: a directory source that is unpacked into its directory; b() is its name.
package com.facebook.soloader

import java.io.File

open class F_2(dir: File) : e_2(dir) {
    open fun b(): String = javaClass.name
}
