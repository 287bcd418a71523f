// Stand-in for an observer registry: its observers.
package registry

class ObserverRegistry(@JvmField val observers: Any)
