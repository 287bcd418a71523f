// Stand-in for a Glance value wrapper that carries one value.
package ui.unit

class ValueHolder(val value: Any?)
