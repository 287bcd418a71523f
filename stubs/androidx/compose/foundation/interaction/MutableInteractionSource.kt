// Stand-in for Compose foundation's MutableInteractionSource: a stream of interactions.
package androidx.compose.foundation.interaction

interface MutableInteractionSource {
    suspend fun emit(interaction: Interaction)
}
