// Stand-in for Compose's MutableFloatState (renamed into app.ui): a float value holder.
package app.ui

class FloatHolder(var value: Float)
