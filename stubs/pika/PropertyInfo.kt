// Stand-in for the Pika introspection runtime's property descriptor: name, visibility, annotations, type, index and accessor.
package pika

import annotations.AnnotationInfo

enum class Visibility { PUBLIC, INTERNAL, PROTECTED, PRIVATE }

class PropertyInfo(
    val name: String,
    val visibility: Visibility,
    val annotations: Array<out AnnotationInfo>,
    val type: TypeInfo,
    val index: Int,
    val accessor: Accessor<Nothing>,
) {
    /** The property's value on [target], read through the accessor by index. */
    fun get(target: Any?): Any? = accessor.`__pika$PropertyGet`(target, index)

    /** Sets the property's value on [target] through the accessor by index. */
    @Suppress("UNCHECKED_CAST")
    fun set(target: Any, value: Any?) = (accessor as Accessor<Any>).`__pika$PropertySet`(target, index, value)
}

typealias PropertyMetadata = PropertyInfo
