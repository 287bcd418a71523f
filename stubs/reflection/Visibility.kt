// Stand-in for the Expo "pika" reflection layer's property visibility.
package reflection

enum class Visibility {
    PUBLIC
}
