// Stand-in for the Compose runtime's ProvidedValue: a composition local paired with the value provided for it.
package F6

class a_2(@JvmField val local: Any, @JvmField val value: Any?)
