// Stand-in for Compose UI's Android composition locals (obfuscated member b: the local view); it has no LocalLifecycleOwner getter here.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField val b = runtime.CompositionLocal<Any>()
}
