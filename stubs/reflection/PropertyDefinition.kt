// Stand-in for the Expo "pika" reflection layer's property descriptor: the runtime's PropertyInfo.
package reflection

typealias PropertyDefinition = pika.PropertyInfo
