// Stand-in for the Compose runtime's @Composable marker and remember (no compiler plugin here: a remembered value is computed each time).
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

inline fun <T> remember(key: Any?, calculation: () -> T): T = calculation()
