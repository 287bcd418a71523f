// Stand-in for AndroidX Core's ContentInfoCompat.Compat (obfuscated): the platform ContentInfo and its parts.
package androidx.core.view

import android.content.ClipData
import android.view.ContentInfo

interface f_2 {
    fun a(): ContentInfo
    fun w(): Int
    fun f(): Int
    fun g(): ClipData
}
