// Compose's Path: the same stand-in as graphics.Path, under the name its callers use.
package graphics

typealias PathBuilder = Path
