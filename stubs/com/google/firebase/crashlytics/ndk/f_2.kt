// Stand-in for Crashlytics NDK's SessionFiles (obfuscated): the files one native crash session keeps.
package com.google.firebase.crashlytics.ndk

import java.io.File

class f_2(
    @JvmField val a: SessionFiles,
    @JvmField val b: File,
    @JvmField val c: File,
    @JvmField val d: File,
    @JvmField val e: File,
    @JvmField val f: File,
)
