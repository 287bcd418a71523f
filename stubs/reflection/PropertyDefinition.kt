// Stand-in for the Expo "pika" reflection layer's property descriptor: name, visibility, annotations, type, and the accessor index.
package reflection

import typeinfo.TypeRef

class PropertyDefinition(
    @JvmField val name: String,
    @JvmField val visibility: Visibility,
    @JvmField val annotations: Array<TypeRef>,
    @JvmField val type: Any,
    @JvmField val index: Int,
    @JvmField val definer: ClassDefiner,
)
