// Stand-in for the Pika introspection runtime's class descriptor (also named RecordInfo): the class, its annotations, properties and member slots.
package pika

import annotations.AnnotationInfo
import descriptors.MemberInfo

class ClassInfo(
    val type: Class<*>,
    val annotations: Array<out AnnotationInfo>,
    val properties: Array<out PropertyInfo?>,
    val members: Array<out MemberInfo>,
)

typealias RecordInfo = ClassInfo

typealias ClassMetadata = ClassInfo
