// Compose's DrawTransform: the same stand-in as core.DrawTransform, under the name its callers use.
package drawsupport

typealias TransformNode = core.DrawTransform
