// Compose's Constraints helpers (obfuscated): constraints.PackedConstraints' companion, under the name its callers use.
package F1

typealias b_2 = constraints.PackedConstraints
