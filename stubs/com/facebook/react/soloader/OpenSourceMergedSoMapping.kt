// Stand-in for React Native's merged native library mapping.
package com.facebook.react.soloader

object OpenSourceMergedSoMapping {
    @JvmField val a: OpenSourceMergedSoMapping = this
}
