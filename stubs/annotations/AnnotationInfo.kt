// Stand-in for the Pika introspection runtime's annotation descriptor: the annotation class and its arguments.
package annotations

import shared.Arguments

class AnnotationInfo(val type: Class<*>, val arguments: Arguments) {
    /** A type reference with its optionality (the reflection layer's TypeRef). */
    constructor(type: Class<*>, optionality: common.Optionality) : this(type, Arguments.EMPTY)

    /** An annotation with no arguments, as the record runtime builds it (its argument map is empty). */
    constructor(type: Class<*>, arguments: Map<*, *>) : this(type, Arguments.EMPTY)
}
