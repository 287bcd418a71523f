// Stand-in for SoLoader's SoLoaderCorruptedLibFileError: a library file on disk is damaged.
package com.facebook.soloader

open class y_2(message: String?) : UnsatisfiedLinkError(message)
