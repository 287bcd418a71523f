// Stand-in for the Expo "pika" reflection layer's class descriptor: the runtime's ClassInfo.
package reflection

typealias ClassDefinition = pika.ClassInfo
