// Stand-in for the Expo "pika" reflection layer's type reference: the runtime's annotation descriptor (a class and its optionality).
package typeinfo

typealias TypeRef = annotations.AnnotationInfo
