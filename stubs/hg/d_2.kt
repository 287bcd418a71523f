// Stand-in for expo-calendar's module: a(module) is its content resolver.
package hg

import android.content.ContentResolver

open class d_2(private val resolver: ContentResolver) {
    companion object {
        @JvmStatic
        fun a(module: d_2): ContentResolver = module.resolver
    }
}
