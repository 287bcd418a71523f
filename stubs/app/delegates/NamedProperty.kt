// Stand-in for Expo's named prop handle.
package app.delegates

data class NamedProperty(val name: String)
