// Stand-in for the Expo "pika" reflection layer's optionality of a type reference.
package common

enum class Optionality {
    DEFAULT
}
