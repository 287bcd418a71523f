// Stand-in for the Pika introspection runtime's annotation descriptor, under a third name.
package types

typealias TypeRef = annotations.AnnotationInfo
