// Stand-in for the Expo "pika" reflection layer's property types: the same object as pika.TypeInfos.
package reflection

typealias PropertyTypes = pika.TypeInfos
