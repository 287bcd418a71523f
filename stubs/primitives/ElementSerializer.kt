// Stand-in for a kotlinx.serialization element serializer object.
package primitives

object ElementSerializer
