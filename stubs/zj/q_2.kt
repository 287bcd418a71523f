// Stand-in for the Expo record "pika" accessor runtime: a property's visibility.
package zj

enum class q_2 { PUBLIC, PROTECTED, INTERNAL, PRIVATE }
