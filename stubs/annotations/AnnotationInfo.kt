// Stand-in for the Pika introspection runtime's annotation descriptor: the annotation class and its arguments.
package annotations

import shared.Arguments

class AnnotationInfo(val type: Class<*>, val arguments: Arguments)
