// Stand-in for Expo's Compose props registry holder created with a kind.
package results

class Registry(val kind: Int)
