// Stand-in for AndroidX Core's WindowInsetsAnimationCompat (obfuscated name, plain).
package androidx.core.view

open class i0_2
