// Stand-in for AndroidX Core's ViewCompat (obfuscated): its view-to-property map (a).
package androidx.core.view

object T_2 {
    @JvmField
    val a = java.util.WeakHashMap<Any, Any>()
}
