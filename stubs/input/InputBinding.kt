// Stand-in for a text-input binding: its EditText and the pre-draw listener registered on it.
package input

class InputBinding(@JvmField val editText: Any?, @JvmField val preDrawListener: Any?)
