// Stand-in for Compose animation-core's FloatAnimationSpec: a float animation spec.
package app.core

interface FloatSpec
