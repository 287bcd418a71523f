// Stand-in for expo-ui's ModifierRegistry (renamed into app.transition): turns JS modifier records into a Compose modifier chain.
package app.transition

import android.content.Context

object ModifierRegistry {
    @JvmStatic
    fun applyModifiers(modifiers: List<*>?, context: Context, layoutScope: Any?, eventDispatcher: Any?): List<Any?> = modifiers.orEmpty().toList()
}
