// Stand-in for the Pika introspection runtime's empty annotation list of a property.
package pika

import annotations.AnnotationInfo

object TypeArguments {
    @JvmField val NONE = arrayOf<AnnotationInfo>()
}
