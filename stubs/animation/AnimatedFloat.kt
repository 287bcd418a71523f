// Stand-in for a Compose animated float state: its Animatable (androidx.compose.animation.core.Animatable).
package animation

class AnimatedFloat(@JvmField val animatable: androidx.compose.animation.core.Animatable<*, *>)
