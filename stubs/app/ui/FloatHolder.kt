// Compose's MutableFloatState (renamed into app.ui): the same stand-in as state.FloatCell, under the name its callers use.
package app.ui

typealias FloatHolder = state.FloatCell
