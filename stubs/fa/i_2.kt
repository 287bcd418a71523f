// Stand-in for the Expo record "pika" accessor runtime (obfuscated): an annotation on a record or property, the runtime's AnnotationInfo.
package fa

typealias i_2 = annotations.AnnotationInfo
