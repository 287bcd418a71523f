// Stand-in for a Compose foundation state renamed into app.core2, saved as its cell a.
package app.core2

class ValueHolder(@JvmField val a: state.Cell)
