// Compose's IntSize.toSize: units.IntSize's companion, under the name its callers use.
package units

typealias Units = IntSize
