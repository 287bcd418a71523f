// Stand-in for a channel message (plain).
package messages

open class Message
