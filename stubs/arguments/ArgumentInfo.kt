// Stand-in for the Expo "pika" reflection layer's description of one constructor argument.
package arguments

class ArgumentInfo
