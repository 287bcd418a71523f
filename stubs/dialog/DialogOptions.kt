// Compose's DialogProperties: the same stand-in as J1.x_2, under the name its callers use.
package dialog

typealias DialogOptions = J1.x_2
