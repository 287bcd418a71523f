// Stand-in for a library holder of one value.
package holders

class ValueHolder(@JvmField val value: Any?)
