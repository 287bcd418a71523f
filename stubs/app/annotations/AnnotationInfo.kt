// Stand-in for the Pika introspection runtime's annotation descriptor, under a second name.
package app.annotations

typealias AnnotationInfo = annotations.AnnotationInfo
