// Stand-in for the Expo "pika" reflection layer's property visibility: the runtime's Visibility.
package reflection

typealias Visibility = pika.Visibility
