// Compose's Path (obfuscated): the same stand-in as graphics.Path, under the name its callers use.
package O0

typealias k_2 = graphics.Path
