// Stand-in for Compose's State.
package runtime

class ValueState(val value: Any?)
