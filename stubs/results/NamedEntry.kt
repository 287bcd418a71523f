// Stand-in for Expo's named definition entry: a name and its kind.
package results

class NamedEntry(val name: String, val kind: Int)
