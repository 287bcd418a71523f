/*
 * Supplies the LifecycleOwner composition local. It takes the one from the Compose ui module
 * through reflection when that one exists and is not marked deprecated. Otherwise it uses a
 * fallback whose default value throws.
 */
package compose.lifecycle

import androidx.lifecycle.LifecycleOwner
import runtime.ProvidableCompositionLocal
import runtime.StaticProvidableCompositionLocal

internal object LocalLifecycleOwnerHolder {
    // Reuses the ui module's composition local unless it is missing or deprecated.
    val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = run {
        // runCatching turns any failure here into null, which selects the fallback. Failures
        // include a missing class or method, or a null class loader.
        val live = runCatching {
            val cls = LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val getter = cls.getMethod("getLocalLifecycleOwner")
            if (getter.annotations.any { it is Deprecated }) null
            else getter.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        }.getOrNull()
        live ?: StaticProvidableCompositionLocal {
            error("androidx.compose.ui:ui is required for default Compose LifecycleOwner access.")
        }
    }
}
