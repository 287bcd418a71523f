// Stand-in for Compose foundation's Interaction: a press, drag or focus event.
package androidx.compose.foundation.interaction

interface Interaction
