// Compose's Path() factory: graphics.Path's companion, under the name its callers use.
package graphics

typealias PathFactory = Path
