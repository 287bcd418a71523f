// Compose animation-core's Animations: the same stand-in as app.core.DimensionAnimations, under the name its callers use.
package app.core

typealias FloatSpecSource = DimensionAnimations
