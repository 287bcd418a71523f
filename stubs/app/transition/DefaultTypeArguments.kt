// Stand-in for Kotlin's empty type-argument list.
package app.transition

import kotlin.reflect.KTypeProjection

object DefaultTypeArguments {
    @JvmField
    val value: List<KTypeProjection> = emptyList()
}
