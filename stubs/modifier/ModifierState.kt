// Stand-in for a Compose modifier state (plain).
package modifier

class ModifierState
