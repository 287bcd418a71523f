// Stand-in for the Expo "pika" reflection layer's class descriptor: the class, its supertypes, properties and arguments.
package reflection

import arguments.ArgumentInfo
import typeinfo.TypeRef

class ClassDefinition(
    @JvmField val type: Class<*>,
    @JvmField val supertypes: Array<TypeRef>,
    @JvmField val properties: Array<PropertyDefinition>,
    @JvmField val arguments: Array<ArgumentInfo>,
)
