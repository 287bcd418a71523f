// Stand-in for kotlinx.serialization's serializer factory, serializer wrappers and the target a serializer is bound to.
package serial

object SerializerFactory

class TargetKind(@JvmField val serializer: Any?)

class WrapperSerializer(@JvmField val element: Any?)
