// Stand-in for Compose animation-core's DecayAnimationSpec<Float>: a decay spec.
package app.core

interface DecaySpec
