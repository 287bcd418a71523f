// Stand-in for Fresco's animated drawable backend support, created with a kind.
package drawables

class BackendSupport(val kind: Int, val flag: Byte)
