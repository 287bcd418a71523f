// Compose's Path.addOutline: graphics.Path's companion, under the name its callers use.
package graphics

typealias Outlines = Path
