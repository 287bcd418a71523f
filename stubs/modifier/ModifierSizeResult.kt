// Stand-in for a Compose modifier result value (plain).
package modifier

class ModifierSizeResult(val value: Int)
